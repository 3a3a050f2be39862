// Stand-in for the UnionPay SDK (com.unionpay, not served here): only the members this project uses; payment is not available and never succeeds.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Payment screen; if ever started it returns pay_result "fail" and closes. */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        // The SDK's screen can also return success or cancel in pay_result; this one only ever
        // returns fail.
        data.putExtra("pay_result", "fail");
        setResult(RESULT_OK, data);
        finish();
    }
}
