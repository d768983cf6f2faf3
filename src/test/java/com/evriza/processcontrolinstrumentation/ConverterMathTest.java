/*
 * Plain JUnit tests of ConverterMath that need no Android runtime. The convert helper fills a
 * fresh instance through its setters (type, value, from unit, to unit) and returns calculate().
 */
package com.evriza.processcontrolinstrumentation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConverterMathTest {

    private static double convert(String type, double value, String from, String to) {
        ConverterMath math = new ConverterMath();
        math.setVariableType(type);
        math.setFromText(value);
        math.setFromType(from);
        math.setToType(to);
        return math.calculate();
    }

    /**
     * Worked ratios: 500 g gives 1.1023 lb, 2 bar gives 200000 Pa, and 0.001 m3/s gives 15.85 US
     * gallons per minute.
     */
    @Test
    public void ratioUnitsDivideByTheFromFactorAndMultiplyByTheTo() {
        assertEquals(1.1023, convert("Mass", 500, "Gram", "Pound"), 1e-9);
        assertEquals(200000, convert("Pressure", 2, "Bar", "Pascal"), 1e-6);
        assertEquals(15.85, convert("Flow", 0.001, "m3/s", "GPM (US)"), 1e-9);
    }

    @Test
    public void temperatureUsesOffsetFormulasBothWays() {
        assertEquals(373.15, convert("Temperature", 100, "Celsius", "Kelvin"), 1e-9);
        assertEquals(0, convert("Temperature", 273.15, "Kelvin", "Celsius"), 1e-9);
        assertEquals(212, convert("Temperature", 100, "Celsius", "Fahrenheit"), 1e-9);
        assertEquals(100, convert("Temperature", 212, "Fahrenheit", "Celsius"), 1e-9);
        assertEquals(32, convert("Temperature", 273.15, "Kelvin", "Fahrenheit"), 1e-9);
        assertEquals(273.15, convert("Temperature", 32, "Fahrenheit", "Kelvin"), 1e-9);
        // When the from and to units are the same, the value must come back exactly, with zero
        // tolerance.
        assertEquals(25, convert("Temperature", 25, "Celsius", "Celsius"), 0);
    }
}
