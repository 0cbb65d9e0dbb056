/*
 * Overlay shown after a wrong answer, or as an exit confirmation when the intent carries
 * terminar=true. It reads the score from the ponto extra and picks the message text. The sim and
 * nao buttons then restart the game, go back to the start menu, or finish the start menu and the
 * overlay itself. It relies on the static MainActivity.activitadeMain and
 * InicialActivity.activitadePrimaria references to finish screens that are still on the stack.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilor.respondame.R;

public class ErrouActivity extends Activity implements View.OnClickListener {
    public static boolean abandonar = false;
    Button sim;
    Button nao;
    TextView ponto;
    TextView novoJogo;
    /**
     * Set from the terminar intent extra; it switches both the texts and what each button does.
     */
    public boolean terminar;
    private int mPonto;
    private int mNivel;

    private RelativeLayout rl;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errou);


        sim = (Button) findViewById(R.id.sim);
        nao = (Button) findViewById(R.id.nao);

        ponto = (TextView) findViewById(R.id.ponto);
        novoJogo = (TextView) findViewById(R.id.novo_jogo);

        rl = (RelativeLayout) findViewById(R.id.fundo);
        rl.setClickable(false);

        // A transparent window plus FLAG_NOT_TOUCH_MODAL lets the screen beneath show through and
        // lets touches outside this window reach the windows behind.
        // setFinishOnTouchOutside(false) stops such touches from closing it.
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

        // Missing extras default to a score of 0 and terminar false.
        mPonto = getIntent().getIntExtra("ponto", 0);
        terminar = getIntent().getBooleanExtra("terminar", false);

        if (terminar) {
            novoJogo.setText(R.string.sair);
            ponto.setText(R.string._sair);
        } else {
            // A score of 0 gets its own message instead of "Pontos feitos: 0".
            if (mPonto == 0)
                ponto.setText("Você não pontuou :(");
            else
                ponto.setText("Pontos feitos: " + mPonto);
        }
    }

    /**
     * Back is ignored, so the player has to answer with one of the two buttons.
     */
    @Override
    public void onBackPressed() {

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
            case R.id.fundo:
                startActivity(new Intent(ErrouActivity.this, InicialActivity.class));
                MainActivity.activitadeMain.finish();
                this.finish();
                break;

            case R.id.sim:
                // In exit mode, sim finishes the start menu and this overlay. Otherwise it resets
                // the score and starts a fresh MainActivity, finishing the old one.
                if (terminar) {
                    InicialActivity.activitadePrimaria.finish();
                    this.finish();
                } else {
                    mPonto = 0;
                    MainActivity.acertou = 0;
                    startActivity(new Intent(ErrouActivity.this, MainActivity.class));
                    MainActivity.activitadeMain.finish();
                    this.finish();
                }
                break;

            case R.id.nao:
                if (terminar) {
                    this.finish();
                } else {
                    mPonto = 0;
                    MainActivity.acertou = 0;
                    Intent i = new Intent(ErrouActivity.this, InicialActivity.class);
                    startActivity(i);
                    MainActivity.activitadeMain.finish();
                    this.finish();
                }
                break;
        }
    }

}
