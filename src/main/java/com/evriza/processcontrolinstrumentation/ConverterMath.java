package com.evriza.processcontrolinstrumentation;

/**
 * Holds one conversion request (variable type, value, and from and to unit names) and computes the
 * result in calculate().
 */
public class ConverterMath {

    //Constant values for unit conversion
    //Flow Variable :: Unit Types for Conversion
    //  Volumetric Flow: 1 liter per second :: 0.001 m3/s, 2.119 CFM, 15.85 GPM (US)
    final double liters_per_second = 1.0;
    final double cubic_meter_per_second = 0.001;
    final double CFM = 2.119;
    final double GPM_US = 15.85;
    //  Volume Measure: 1 cubicmeter ::
    final double cubic_meter = 1.0;
    final double barrel = 8.3864;                   //1 cubic meter = 8.3864 barrels
    final double cubic_foot = 35.3147;              //1 cubic meter = 35.3147 cubic feet
    final double liter = 1000.0;                    //1 cubic meter = 1000.00 liters
    final double gallon_liquid_US = 264.1721;       //1 cubic meter = 264.1721 US Liquid Gallons
    //Temperature Variable :: Unit Types for Conversion
    //  assign values for unit conversion
    final double celsius = 0.0;
    /**
     * The temperature values are selectors, not factors. calculate() only compares them to pick a
     * formula, so they must stay distinct and never reach the ratio formula.
     */
    final double kelvin = 1.0;
    final double fahrenheit = 2.0;
    //Pressure Variable: Unit Type :: Pascal(Pa)
    //  Conversion factors relative to Pascal (Pa)
    final double pascal = 1.0;
    final double psi = 0.000145038;
    final double bar = 0.00001;
    final double atm = 0.00000986923;
    //Mass Variable ::
    //  assign values for mass variables where Kilogram(Kg) is the base unit
    final double kilogram = 1.0;
    final double gram = 1000.0;
    final double pound =  2.2046;


    private String variableType;
    private double fromText = 0.0;
    private double toText = 0.0;
    private String fromType = "";
    private String toType = "";


    public ConverterMath() {
    }

    // getters and setters
    public String getVariableType() {
        return variableType;
    }

    public void setVariableType(String variableType) {
        this.variableType = variableType;
    }

    public double getFromText() {
        return fromText;
    }

    public void setFromText(double fromText) {
        this.fromText = fromText;
    }

    public double getToText() {
        return toText;
    }

    public void setToText(double toText) {
        this.toText = toText;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getToType() {
        return toType;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    /**
     * setVariableType must be called first, because a null variable type throws on equals.
     * Temperature uses offset formulas and every other type uses the ratio of factors.
     */
    public double calculate() {

        String variableType = getVariableType();
        double fromText = getFromText();
        double toText = getToText();

        double fromNumericType = getUnitTypeConstant(getFromType());
        double toNumericType = getUnitTypeConstant(getToType());

        if(variableType.equals("Temperature")){

            if(fromNumericType == toNumericType){ //same unit on both sides: the value is unchanged
                toText = fromText;
            }else if(fromNumericType == celsius && toNumericType == kelvin){//if "from type"= "degree C" and "to type" = "degree K", add to input for the result
                toText = fromText + 273.15;
            }else if(fromNumericType == kelvin & toNumericType == celsius){ //if "from type"= "degree K" and "to type" = "degree C", subtract input for result
                toText = fromText - 273.15;
            }else if(fromNumericType == celsius & toNumericType == fahrenheit){ //if "from type"= "degree C" and "to type" = "degree F",
                toText = 9 * (fromText) / 5 + 32;
            }else if(fromNumericType == fahrenheit & toNumericType == celsius){
                toText = (fromText - 32) * 5 / 9;
            }else if(fromNumericType == kelvin & toNumericType == fahrenheit){
                toText = (fromText - 273.15) * 9 / 5 + 32;
            }else if(fromNumericType == fahrenheit & toNumericType == kelvin){
                toText = (fromText - 32) * 5 / 9 + 273.15;
            }

            return toText;
        }

        // Each factor is how many of that unit make one base unit (L/s, cubic meter, pascal,
        // kilogram), so the value is divided by the from factor and multiplied by the to factor.
        // Example: 2 bar gives (1/0.00001)*1*2 = 200000 Pa, and 500 g to pounds gives
        // 500/1000*2.2046 = 1.1023.
        return (1/fromNumericType) * toNumericType * fromText;
    }


    public double getUnitTypeConstant(String unitType){
        if ("L/s".equals(unitType))     return liters_per_second;
        if ("m3/s".equals(unitType))    return cubic_meter_per_second;
        if ("CFM".equals(unitType))     return CFM;
        if ("GPM (US)".equals(unitType))   return GPM_US;
        if ("Cubic Meter".equals(unitType)) return cubic_meter;
        if ("Barrel".equals(unitType)) return barrel;
        if ("Cubic Foot".equals(unitType)) return cubic_foot;
        if ("Liter".equals(unitType))  return liter;
        if ("Liquid Gallon (US)".equals(unitType))  return gallon_liquid_US;
        if ("Celsius".equals(unitType))  return celsius;
        if ("Kelvin".equals(unitType))   return kelvin;
        if ("Fahrenheit".equals(unitType))   return fahrenheit;
        if ("Pascal".equals(unitType)) return pascal;
        if ("PSI".equals(unitType))  return psi;
        if ("Bar".equals(unitType))  return bar;
        if ("Atm".equals(unitType))  return atm;
        if ("Kilogram".equals(unitType)) return kilogram;
        if ("Gram".equals(unitType)) return gram;
        if ("Pound".equals(unitType))return pound;

        // An unknown name maps to 0.0. As a from unit it divides by zero in calculate(), giving
        // Infinity, or NaN for a zero value. As a to unit it yields 0, and for temperature it
        // selects the Celsius branches.
        return 0.0;

    }
}
