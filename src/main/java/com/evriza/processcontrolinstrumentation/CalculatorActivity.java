package com.evriza.processcontrolinstrumentation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Objects;

/**
 * Basic calculator: two numbers and one of + - x /, bound from the layout to
 * onClickOperatorButtonEvent.
 */
public class CalculatorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tools_calculator);

        //Set the action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Basic Calculator");
    }

    //Method called when one of the operator buttons is clicked
    public void onClickOperatorButtonEvent(View view) {
        EditText firstText = findViewById(R.id.firstText);
        EditText secondText = findViewById(R.id.secondText);
        TextView resultText = findViewById(R.id.resultText);

        double first;
        double second;
        try {
            // An empty field, or text that is no number yet such as "-" or ".", throws here.
            first = Double.parseDouble(firstText.getText().toString());
            second = Double.parseDouble(secondText.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Enter Quantity", Toast.LENGTH_SHORT).show();
            return;
        }
        double result;
        switch (view.getId()) {
            case R.id.addBtn:
                result = first + second;
                break;
            case R.id.subtractBtn:
                result = first - second;
                break;
            case R.id.multiplyBtn:
                result = first * second;
                break;
            default:
                result = first / second;
                break;
        }
        // Division by zero gives Infinity or NaN, which BigDecimal cannot hold, so those are shown
        // as they are. Other results keep ten significant digits without trailing zeros.
        if (Double.isInfinite(result) || Double.isNaN(result)) {
            resultText.setText(String.valueOf(result));
        } else {
            BigDecimal shown = new BigDecimal(result).round(new MathContext(10)).stripTrailingZeros();
            resultText.setText(shown.toPlainString());
        }
    }
}
