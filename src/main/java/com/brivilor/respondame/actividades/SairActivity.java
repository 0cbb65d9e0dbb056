/*
 * Confirmation overlay for leaving the current game. Sim opens the start menu and finishes the
 * game screen referenced by MainActivity.activitadeMain. Nao, or back, simply closes the overlay
 * and leaves the screens beneath untouched.
 */
package com.brivilor.respondame.actividades;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.brivilor.respondame.R;

public class SairActivity extends Activity implements View.OnClickListener {
    public static boolean abandonar = false;
    private Button sim;
    private Button nao;
    private TextView ponto;
    private TextView novoJogo;
    public boolean terminar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sair);

        sim = (Button) findViewById(R.id.sim);
        nao = (Button) findViewById(R.id.nao);

        ponto = (TextView) findViewById(R.id.ponto);
        novoJogo = (TextView) findViewById(R.id.novo_jogo);

        // A transparent window with FLAG_NOT_TOUCH_MODAL shows the screen below and passes outside
        // touches to it. setFinishOnTouchOutside(false) keeps such touches from dismissing this
        // overlay.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setFinishOnTouchOutside(false);


        Typeface gothamBold = Typeface.createFromAsset(getAssets(), "fonts/Gotham_Bold.ttf");
        sim.setOnClickListener(this);
        nao.setOnClickListener(this);

        sim.setTypeface(gothamBold);
        nao.setTypeface(gothamBold);
        novoJogo.setTypeface(gothamBold);
        ponto.setTypeface(gothamBold);
    }

    /**
     * Unlike ErrouActivity, back here just closes the overlay.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sim:
                // Starts the menu before finishing the game screen and itself, so the menu is what
                // remains on top.
                startActivity(new Intent(SairActivity.this, InicialActivity.class));
                MainActivity.activitadeMain.finish();
                this.finish();
                break;

            case R.id.nao:
                this.finish();
                break;
        }
    }

}
