/*
 * Shows the about text from activity_sobre; it keeps no state and adds nothing of its own to Back.
 */
package com.brivilor.respondame.actividades;

import android.app.Activity;
import android.os.Bundle;

import com.brivilor.respondame.R;

/**
 * About screen. The menu stays below it, so Back returns there.
 */
public class SobreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobre);
    }
}
