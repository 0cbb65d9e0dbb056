/*
 * Overlay shown between levels and at the end of a game, chosen by the isfinal and esgotou intent
 * extras. Between levels it shows the level and score, waits three seconds, then starts a new
 * MainActivity carrying ponto and nivel, finishing the old one and itself. At the end of the game
 * or on timeout it shows an ok button. That button, like back, returns to the start menu and
 * finishes MainActivity.activitadeMain.
 */
package com.brivilor.respondame.actividades;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilor.respondame.R;

public class PassouActivity extends Activity implements View.OnClickListener {

    private TextView novoJogo;
    private TextView nivel;
    private Button ok;
    private RelativeLayout rl;

    public boolean isFinal;
    public boolean esgotou;
    private int mPonto;
    private int mNivel;

    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passou);

        nivel = (TextView) findViewById(R.id.nivel);
        novoJogo = (TextView) findViewById(R.id.novo_jogo);
        ok = (Button) findViewById(R.id.ok);

        rl = (RelativeLayout) findViewById(R.id.fundo);
        rl.setClickable(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setFinishOnTouchOutside(false);

        Typeface gothamBold = Typeface.createFromAsset(getAssets(), "fonts/Gotham_Bold.ttf");
        ok.setTypeface(gothamBold);
        novoJogo.setTypeface(gothamBold);
        nivel.setTypeface(gothamBold);

        // Missing extras mean a normal level change with score 0 at level 1.
        esgotou = getIntent().getBooleanExtra("esgotou", false);
        isFinal = getIntent().getBooleanExtra("isfinal", false);
        mPonto = getIntent().getIntExtra("ponto", 0);
        mNivel = getIntent().getIntExtra("nivel", 1);

        // Level change: with nivel 2 and ponto 30, this shows "Nível: 2" and "Ponto: 30" on two
        // lines before the delayed restart.
        if (!isFinal && !esgotou) {
            nivel.setText("Nível: " + mNivel + "\nPonto: " + mPonto);
            Handler proximoNivel = new Handler();
            proximoNivel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent passou = new Intent(PassouActivity.this, MainActivity.class);
                    passou.putExtra("ponto", mPonto);
                    passou.putExtra("nivel", mNivel);
                    startActivity(passou);
                    MainActivity.activitadeMain.finish();
                    PassouActivity.this.finish();
                }
            }, 3 * 1000);
        } else if (isFinal && !esgotou) {
            ok.setVisibility(View.VISIBLE);
            nivel.setText("FIM DO JOGO\nVocê fez " + mPonto + " pontos");
        } else {
            ok.setVisibility(View.VISIBLE);
            novoJogo.setText("TEMPO ESGOTOU!");
            nivel.setTextColor(getResources().getColor(R.color.white));
            if (mPonto == 0)
                nivel.setText("Você não pontuou :(");
            else
                nivel.setText("Você fez " + mPonto + " pontos");
        }
        ok.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // During a level change, back does nothing, so the timed transition cannot be interrupted.
        if (isFinal || esgotou) {
            startActivity(new Intent(PassouActivity.this, InicialActivity.class));
            mPonto = 0;
            MainActivity.acertou = 0;
            MainActivity.activitadeMain.finish();
            this.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the ok button is handled; it is made visible only in the end-of-game and timeout cases.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // Returns to the start menu, resets MainActivity.acertou and finishes both the
                // game screen and this overlay.
                startActivity(new Intent(PassouActivity.this, InicialActivity.class));
                mPonto = 0;
                MainActivity.acertou = 0;
                MainActivity.activitadeMain.finish();
                this.finish();
                break;
        }
    }

}
