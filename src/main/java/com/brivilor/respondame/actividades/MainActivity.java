/*
 * Runs one multiple-choice question of a numbers quiz per activity instance. onCreate reads the
 * category, level and score from the intent or from saved preferences; GestorLayout then sets the
 * number range and the count of questions for the level and calls the generator for the category,
 * which fills respostaCerta, the four option texts and the prompt. A tap on an option stops the
 * optional 30-second countdown. Timed Handler posts then paint the right option green and either
 * add 5 points and move on through acertouNumero, or send the player to ErrouActivity. A correct
 * answer that does not end the level starts a fresh MainActivity and finishes this one, so the
 * right-answer count (acertou) and the arithmetic operation (operacao) are static, while category,
 * level and points travel in extras and preferences.
 */
package com.brivilor.respondame.actividades;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilor.respondame.R;
import com.brivilor.respondame.app.QnEApp;
import com.brivilor.respondame.operacoes.CardinalOrdinal;
import com.brivilor.respondame.operacoes.CompExtensao;
import com.brivilor.respondame.operacoes.ConversorRomano;
import com.brivilor.respondame.utils.Constantes;
import com.brivilor.respondame.utils.MusicManager;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements View.OnClickListener so that the four option views and the play_pause button, all
 * registered in inicializarUI, share the single onClick below.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private boolean errouNumero;
    private boolean terminouJogo;
    private boolean tempoEsgotou;
    /**
     * GestorLayout sets exactly one of these four flags for nivel 1 to 4, and the flag then
     * selects the range and question count of the level.
     */
    private boolean isNivelZero;
    private boolean isNivelUm;
    private boolean isNivelDois;
    private boolean isNivelTres;
    private ImageView playPause;
	/**
	 * Correct answers in the current level. It is static because every question runs in a new
	 * instance of this activity; acertouNumero sets it back to 0 when a level is passed, and so
	 * does the positive dialog listener.
	 */
	static int acertou;
    /**
     * Category chosen for the game; inicializarUI folds the four arithmetic categories into
     * OPERACOES_BASICAS and moves the chosen operation into operacao.
     */
    private int categoria;
    /**
     * Score, 5 points per correct answer, read from the intent extra and passed on to
     * ErrouActivity, PassouActivity and the next MainActivity.
     */
    private int ponto = 0;
    /**
     * Correct answers needed to pass the level: 10, 15, 20 or 25 for levels 1 to 4. acertouNumero
     * compares acertou with it.
     */
    private int numPerguntas;
    /**
     * Level 1 to 4. acertouNumero raises it to 5 after the last level, which ends the game, and a
     * wrong answer or a time-out puts it back to 1.
     */
    private int nivel = 1;
    /**
     * Upper bound of the random draws: question numbers and filler numbers are taken from 1 to
     * nivelComplexidade by nextInt(nivelComplexidade) + 1.
     */
    private int nivelComplexidade;
    private int numUm;
    private int numDois;
    /**
     * Roman form of the chosen number; nivelRomanoDois shows it as the prompt and converts it back
     * to build the answer and distractors.
     */
    private String nParaRomano;
    /**
     * Static copy of respostaCerta, refreshed at the end of every onClick.
     */
    public static String rc;
    /**
     * Set by gestorAnimacao to a one-second fade-out that is played on the tapped option.
     */
    public Animation animation;

    TextView descricaoNivel;
    TextView numEscolhido;
    TextView opcaoUm;
    TextView opcaoDois;
    TextView opcaoTres;
    TextView opcaoQuatro;
    private TextView mCategoria;
    CardinalOrdinal cardinalOrdinal;
    CompExtensao compExtensao;
    ConversorRomano conversorRomano;
	/**
	 * Arithmetic operation asked when categoria is OPERACOES_BASICAS. It is static because the
	 * next question's instance restores only categoria, as OPERACOES_BASICAS, from preferences and
	 * still needs to know the operation.
	 */
	private static int operacao;

    /**
     * Exit flag of the retry loops in the generators. Each loop clears it to leave and sets it
     * back to true right after, so it must be true whenever one of those loops starts.
     */
    boolean naoAdicionou = true;
    /**
     * From the contra_relogio preference, true when unset; switches the 30-second countdown on.
     */
    boolean contraRelogio;
    Random aleatorio = new Random();
    /**
     * Texts of the four options, in the same order as tvOpcoes and as opcaoUm to opcaoQuatro.
     */
    String[] opcoes = new String[4];
    /**
     * Text of the right option. onClick compares it ignoring case, pintaTvCerta compares it
     * exactly.
     */
    String respostaCerta;
    /**
     * Text of the tapped option. While it is still null the question is unanswered, which the
     * play_pause case checks.
     */
    String respostaJogador;
    TextView[] tvOpcoes = new TextView[4];

    /**
     * Filler numbers already used as options. It is static, but inicializarUI creates a new list
     * in each instance, so it only spans the current question.
     */
    static ArrayList<Integer> numerosExistente;
    /**
     * Numbers already used as questions, with the same lifetime as numerosExistente;
     * nivelOperacoesBasicas adds both operands to it.
     */
    static ArrayList<Integer> numerosEscolhidos;
    /**
     * Points at the running instance once inicializarUI has run.
     */
    static Activity activitadeMain = new Activity();
    static int numAleatorio = 0;
    /**
     * Counter of the question-picking loops in nivelOrdianal, nivelExtensao and nivelRomano: set
     * to 1, then decremented once a new number is found.
     */
    static int i ;
    static int num_t = 0;
    static int numeroEscolhido;
    static int num_um;
    static int num_dois;
	/**
	 * True while play_pause holds the game paused; the options take no taps during that time.
	 */
	private static boolean pausePressionado = false;
    SharedPreferences guardarS;

    public int tmp;

    private Handler customHandler = new Handler();

    /**
     * Countdown clock: startTime is the uptime when ticking last began, timeInMilliseconds the
     * time since then, timeSwapBuff the time banked before that, and updatedTime their sum.
     */
    private long startTime = 0L;
    /**
     * Set while the clock is stopped by the pause button, an answer or the time-out, so that
     * onPause banks no time twice and onResume does not start it again.
     */
    private boolean relogioParado;
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    /**
     * Whole seconds within the minute and whole minutes, derived from updatedTime on each tick.
     */
    int secs,mins;
    private QnEApp aplicacao;
    SharedPreferences sharedPreferences;
    /**
     * Effect players, created once in carregarAudio. som_countdown loops through the last 5
     * seconds and is released on an answer or in onPause; onDestroy releases the others.
     */
    MediaPlayer som_rcorrecta,som_rerrada,som_p_nivel,som_final,som_fundo_perdeu,som_countdown, som_tempo_esgotado;
    /**
     * Shows the seconds left, counting from 30 down to 00; hidden when contraRelogio is off.
     */
    TextView tempo;

    /**
     * inicializarUI must come before GestorLayout, because it finds the views, reads categoria,
     * nivel and ponto, and creates the number lists the generators use. The second carregarAudio
     * call returns at once because inicializarUI has already loaded the sounds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        aplicacao = new QnEApp();
        inicializarUI();
        carregarAudio();
        GestorLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Common first step for a tapped option: records its text, marks it yellow and fades it. The
     * onClick cases then run a timeline from the tap: at 1 s the sound plays and a wrong option
     * turns red, at 2 s the right option turns green, and the next step comes at 3 s for a correct
     * answer or 4 s for a wrong one.
     */
    public void cliqueAuxiliar(View view) {
        respostaJogador = ((TextView) view).getText().toString();
        view.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.shape_amarelo));
        view.startAnimation(animation);
        if (contraRelogio) {
            // Banks the elapsed time and stops the ticks; relogioParado then keeps onPause and
            // onResume from banking again or restarting the clock.
            timeSwapBuff += timeInMilliseconds;
            customHandler.removeCallbacks(updateTimerThread);
            relogioParado = true;
        }
        // Releasing ends a countdown loop that may be playing, and the field is nulled so that
        // onPause does not release it a second time.
        if (som_countdown != null) {
            som_countdown.release();
            som_countdown = null;
        }

        // pintaTvCerta runs on the main thread 2 s after the tap, between the mark at 1 s and the
        // next step at 3 s.
        Handler handler = new Handler();
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        pintaTvCerta();
                    }
                }, 2000
        );
    }

    /**
     * From the som_fundo preference, true when unset; gates the answer, level-end and game-end
     * sounds and the MusicManager pause calls.
     */
    boolean somDeFundo;
    /**
     * The four option cases follow the same steps and differ only in the view they compare and
     * paint. The answer is judged on the tapped view's text, so that text must match respostaCerta
     * as it was generated.
     */
    @Override
    public void onClick(final View view) {

        switch (view.getId()) {
            case R.id.opcao_um: {
                cliqueAuxiliar(view);
                // Disables all four options so that a second tap cannot score again while the
                // delayed steps are still pending.
                inativarClick();
                if (opcaoUm.getText().toString().equalsIgnoreCase(respostaCerta)) {
                    Handler vozCorrecta = new Handler();
                    vozCorrecta.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (somDeFundo) {
                                        som_rcorrecta.start();
                                    }
                                }
                            }, 1000
                    );
                    // Example: a question that starts with ponto 15 and acertou 3 reaches 20 and 4
                    // on a right answer, before acertouNumero runs.
                    acertou++;
                    ponto += 5; // Pontuacao com base no numero de acertos.
                    Handler seguir = new Handler();
                    seguir.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // At 3 s, acertouNumero decides between the next question, the
                                    // next level and the end of the game.
                                    acertouNumero();
                                }
                            }, 3000 // value in milliseconds
                    );
                } else {
                    // Wrong answer: at 1 s the tapped option turns red; the right one only turns
                    // green at 2 s.
                    Handler pintaVermelho = new Handler();
                    pintaVermelho.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    opcaoUm.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_vermelho));
                                    if (somDeFundo) {
                                        som_fundo_perdeu.start();
                                        MusicManager.pause();
                                    }
                                }
                            }, 1000 // value in milliseconds
                    );
                    // errouNumero only schedules its step; ErrouActivity opens 4 s later.
                    errouNumero();
                    // Set now but read by errouNumero's runnable when it runs, so ErrouActivity
                    // receives nivel 1.
                    nivel = 1;
                }
            }
            break;
            case R.id.opcao_dois: {
                cliqueAuxiliar(view);
                inativarClick();
                // Same flow as opcao_um, applied to the second option.
                if (opcaoDois.getText().toString().equalsIgnoreCase(respostaCerta)) {
                    Handler vozCorrecta = new Handler();
                    vozCorrecta.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (somDeFundo) {
                                        som_rcorrecta.start();
                                    }
                                }
                            }, 1000
                    );
                    acertou++;
                    ponto += 5; // Pontuacao com base no numero de acertos.
                    Handler seguir = new Handler();
                    seguir.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    acertouNumero();
                                }
                            }, 3000 // value in milliseconds
                    );
                } else {
                    Handler pintaVermelho = new Handler();
                    pintaVermelho.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    opcaoDois.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_vermelho));
                                    if (somDeFundo) {
                                        som_fundo_perdeu.start();
                                        MusicManager.pause();
                                    }
                                }
                            }, 1000 // value in milliseconds
                    );
                    errouNumero();
                    nivel = 1;
                }
            }
            break;
            case R.id.opcao_tres: {
                cliqueAuxiliar(view);
                inativarClick();
                // Same flow; ponto and acertou are raised in the other order, with the same
                // result.
                if (opcaoTres.getText().toString().equalsIgnoreCase(respostaCerta)) {
                    Handler vozCorrecta = new Handler();
                    vozCorrecta.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (somDeFundo) {
                                        som_rcorrecta.start();
                                    }
                                }
                            }, 1000
                    );
                    ponto += 5;
                    acertou++;
                    Handler seguir = new Handler();
                    seguir.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    acertouNumero();
                                }
                            }, 3000 // value in milliseconds
                    );
                } else {
                    Handler pintaVermelho = new Handler();
                    pintaVermelho.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    opcaoTres.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_vermelho));
                                    if (somDeFundo) {
                                        som_fundo_perdeu.start();
                                        MusicManager.pause();
                                    }
                                }
                            }, 1000 // value in milliseconds
                    );
                    errouNumero();
                    nivel = 1;
                }
            }
            break;
            case R.id.opcao_quatro: {
                cliqueAuxiliar(view);
                inativarClick();
                // Same flow, applied to the fourth option.
                if (opcaoQuatro.getText().toString().equalsIgnoreCase(respostaCerta)) {
                    Handler vozCorrecta = new Handler();
                    vozCorrecta.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (somDeFundo) {
                                        som_rcorrecta.start();
                                    }
                                }
                            }, 1000
                    );
                    acertou++;
                    ponto += 5; // Pontuacao com base no numero de acertos.
                    Handler seguir = new Handler();
                    seguir.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    acertouNumero();
                                }
                            }, 3000 // value in milliseconds
                    );
                } else  {
                    Handler pintaVermelho = new Handler();
                    pintaVermelho.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    opcaoQuatro.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_vermelho));
                                    if (somDeFundo) {
                                        som_fundo_perdeu.start();
                                        MusicManager.pause();
                                    }
                                }
                            }, 1000 // value in milliseconds
                    );
                    errouNumero();
                    nivel = 1;
                }
            }
            break;
            case R.id.play_pause:{
                // Pausing banks the elapsed time into timeSwapBuff and stops the ticks. Resuming
                // resets startTime, so the time spent paused is not counted. pausePressionado is
                // static, so the pause state carries into the next instance. Once the question is
                // answered or timed out, the button no longer turns the options or the clock on.
                if (respostaJogador != null || tempoEsgotou) {
                    break;
                }
                if(!pausePressionado) {
                    // Pausing: the icon turns to play and the options stop taking taps.
                    playPause.setImageResource(R.drawable.ic_action_play);
                    inativarClick();
                    if (contraRelogio) {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        relogioParado = true;
                        if (somDeFundo) {
                            if (som_countdown != null) {
                                som_countdown.stop();
                            }
                        }
                    }
                    pausePressionado = true;
                    // Background music is released on pause and started again by
                    // MusicManager.start on resume.
                    MusicManager.release();
                }else{
                    playPause.setImageResource(R.drawable.ic_action_pause);
                    ativarClick();
                    if(contraRelogio){
                        startTime = SystemClock.uptimeMillis();
                        customHandler.postDelayed(updateTimerThread, 0);
                        relogioParado = false;
                        if(somDeFundo && som_countdown != null){
                            som_countdown.start();
                        }

                    }
                    pausePressionado = false;
                    MusicManager.start(this,0);
                }
            } break;
        }
            // Runs after every click, play_pause included, so rc follows the current question's
            // answer.
            rc = respostaCerta;
    }

	/**
	 * Lays out the question: starts or hides the clock, picks the range and question count from
	 * nivel, calls the generator for categoria, then resets the option backgrounds and writes the
	 * texts. Only nivel 1 to 4 set a flag, and the generators need nivelComplexidade above 0 for
	 * Random.nextInt.
	 */
	public void GestorLayout(){
        if(contraRelogio){
            // timeSwapBuff is 0 in a new instance, so each question starts with the full 30
            // seconds.
            startTime = SystemClock.uptimeMillis();
            customHandler.postDelayed(updateTimerThread, 0);
        }else {
            tempo.setVisibility(View.GONE);
        }
        if(nivel == 1){
            isNivelZero = true;
            isNivelUm = false;
            isNivelDois = false;
            isNivelTres = false;
        }else if(nivel == 2){
            isNivelZero = false;
            isNivelUm = true;
            isNivelDois = false;
            isNivelTres = false;
        }else if(nivel == 3){
            isNivelZero = false;
            isNivelUm = false;
            isNivelDois = true;
            isNivelTres = false;
        }else if(nivel == 4){
            isNivelZero = false;
            isNivelUm = false;
            isNivelDois = false;
            isNivelTres = true;
        }

        // Level 1 draws from 1 to 100 with 10 questions and level 2 from 1 to 1000 with 15; levels
        // 3 and 4 depend on the category and need 20 and 25 questions.
        if(isNivelZero){
            nivelComplexidade = 100;
            numPerguntas = 10;
        }else if(isNivelUm){
            nivelComplexidade = 1000;
            numPerguntas = 15;
        }else if(isNivelDois){
            if(categoria == Constantes.CARDINAL_ROMANO || categoria == Constantes.ROMANO_CARDINAL){
                nivelComplexidade = 2000;
            }else if(categoria == Constantes.ORDINAIS){
                nivelComplexidade = 3998;
            }else{ // Extenso and the arithmetic operations (categoria 8)
                nivelComplexidade = 3000;
            }
            numPerguntas = 20;
        }else if(isNivelTres){
            if(categoria == Constantes.CARDINAL_ROMANO || categoria == Constantes.ROMANO_CARDINAL){
                nivelComplexidade = 3999; // the largest Roman numeral
            }else if(categoria == Constantes.ORDINAIS){
                nivelComplexidade = 7000;
            }else{ // Extenso and the arithmetic operations (categoria 8)
                nivelComplexidade = 10000;
            }
            numPerguntas = 25;
        }

		// Each generator sets respostaCerta, fills opcoes and writes the prompt into numEscolhido
		// before the texts are shown below.
		if(categoria == Constantes.ORDINAIS){
			nivelOrdianal();
		}else if(categoria == Constantes.EXTENSO){
			nivelExtensao();
		}else if(categoria == Constantes.CARDINAL_ROMANO){
			nivelRomano();
		}else if(categoria == Constantes.ROMANO_CARDINAL){
			nivelRomanoDois();
        }else if(categoria == Constantes.OPERACOES_BASICAS){
            nivelOperacoesBasicas();
        }

        opcaoUm.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
        opcaoDois.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
        opcaoTres.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
        opcaoQuatro.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
        // Example: level 2 with 55 points and 3 right answers shows Nível: 2, Pontos: 55 and
        // Acertos: 3/15 on three lines.
        descricaoNivel.setText("Nível: "+nivel+"\nPontos: "+ponto+"\nAcertos: "+acertou+"/"+numPerguntas);
        opcaoUm.setText(opcoes[0]);
        opcaoDois.setText(opcoes[1]);
        opcaoTres.setText(opcoes[2]);
        opcaoQuatro.setText(opcoes[3]);
	}

    /**
     * Set by acertouNumero just before it starts the next question's instance, so this instance's
     * onPause leaves the background music playing across the hand-over; onResume clears it.
     */
    private boolean continueMusic;

	/**
	 * Keeps the background music going only when moving on to the next question. Banks clock time
	 * unless an answer, the pause button or the time-out already did, releases the countdown
	 * player, and saves categoria, nivel and ponto.
	 */
	@Override
	protected void onPause() {
        if(somDeFundo) {
            if(!continueMusic)
            MusicManager.pause();
        }
        if(contraRelogio && !relogioParado){
            timeSwapBuff += timeInMilliseconds;
            customHandler.removeCallbacks(updateTimerThread);
        }
        // Nothing creates this player again on resume, so the last 5 seconds of a resumed question
        // run without the countdown sound.
        if (som_countdown != null) {
            som_countdown.release();
            som_countdown = null;
        }
        // backup state via shared preferences
        sharedPreferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("categoria",categoria);
        editor.putInt("nivel",nivel);
        editor.putInt("ponto",ponto);
        editor.commit();
		super.onPause();
	}

    /**
     * Starts the background music on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        continueMusic = false;
        MusicManager.start(this, 0);
        // Restarts the ticks from a fresh startTime, unless the clock was stopped. The time already
        // counted stays in timeSwapBuff.
        if(contraRelogio && !relogioParado){
            startTime = SystemClock.uptimeMillis();
            customHandler.postDelayed(updateTimerThread, 0);
        }
    }

    /**
     * After 4 s, clears both number lists and opens ErrouActivity with terminar false and the
     * current nivel and ponto; this activity is not finished here.
     */
    public void errouNumero(){
        Handler errou = new Handler();
        errou.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        errouNumero = true;
                        numerosExistente.clear();
                        numerosEscolhidos.clear();
                        Intent errou = new Intent(MainActivity.this, ErrouActivity.class);
                        errou.putExtra("terminar",false);
                        errou.putExtra("nivel",nivel);
                        errou.putExtra("ponto",ponto);
                        startActivity(errou);
                    }
                }, 4000
        );
    }

    /**
     * Decides what follows a right answer. Example at level 1, where numPerguntas is 10: the 10th
     * right answer raises nivel to 2, plays the level sound and opens PassouActivity after 3 s
     * with acertou reset. The 25th right answer at level 4 raises nivel to 5 and ends the game.
     * Any earlier right answer restarts this activity for the next question.
     */
    public void acertouNumero(){
		if(acertou == numPerguntas){
			nivel++;
            if(nivel < 5){
                if(somDeFundo) {
                    som_p_nivel.start();
                }
                Handler passouNivel = new Handler();
                passouNivel.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                Intent passou = new Intent(MainActivity.this, PassouActivity.class);
                                passou.putExtra("ponto",ponto);
                                passou.putExtra("nivel",nivel);
                                startActivity(passou);
                            }
                        }, 3000 // value in milliseconds
                );
                // Reset right away, since the delayed Intent does not read acertou.
                acertou = 0;
            }else{
                if(somDeFundo) {
                    som_final.start();
                }
                // Set before the delayed Intent is built, so PassouActivity receives nivel 1 along
                // with isfinal.
                nivel = 1;
                numerosExistente.clear();
                numerosEscolhidos.clear();
                terminouJogo = true;
                Handler fimDoJogo = new Handler();
                fimDoJogo.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                Intent passou = new Intent(MainActivity.this, PassouActivity.class);
                                passou.putExtra("isfinal", true);
                                passou.putExtra("ponto", ponto);
                                passou.putExtra("nivel", nivel);
                                startActivity(passou);
                            }
                        }, 3000 // value in milliseconds
                );
            }
		}else{
			// The next question is a new instance of this activity carrying ponto and nivel;
			// categoria comes back from preferences, and acertou and operacao from their static
			// fields. finish removes this instance so the back stack does not grow with each
			// question.
			Intent aqui = new Intent(this, MainActivity.class);
			aqui.putExtra("ponto",ponto);
			aqui.putExtra("nivel",nivel);
            continueMusic = true;
			startActivity(aqui);
			finish();
		}
	}

    /**
     * Turns off taps on the four options after an answer, on pause and on time-out.
     */
    public void inativarClick(){
        opcaoUm.setClickable(false);
        opcaoDois.setClickable(false);
        opcaoTres.setClickable(false);
        opcaoQuatro.setClickable(false);
    }
    /**
     * Turns taps back on; only the play_pause resume branch calls this.
     */
    public void ativarClick(){
        opcaoUm.setClickable(true);
        opcaoDois.setClickable(true);
        opcaoTres.setClickable(true);
        opcaoQuatro.setClickable(true);
    }

    /**
     * Back opens SairActivity without calling super, so the key neither finishes nor leaves this
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent terminar = new Intent(this,SairActivity.class);
        startActivity(terminar);
    }

	/**
	 * Picks a question number in 1 to nivelComplexidade that is not yet in numerosEscolhidos, asks
	 * for its ordinal, and builds two distractors from that number plus two random fillers.
	 */
	public void nivelOrdianal(){
		    // Vai gerar numeros aleatoriamente cardinais
            i = 1;
			while(i > 0) {
				numAleatorio = aleatorio.nextInt(nivelComplexidade)+1;
				// Verificar se o numero ja existe no array numerosEscolhidos
				if(!(numerosEscolhidos.contains(numAleatorio))) {
					// Colocar o valor que nao existe para um variavel
					// Passar o valor que acabou de ser gerado para a funcao
                    // do ordinal
					numeroEscolhido = numAleatorio;
					respostaCerta = cardinalOrdinal.CardinalOrdinal(numeroEscolhido);
					// Adicionar o novo numero para o array dos numeros escolhidos
					numerosEscolhidos.add(numAleatorio);
					i--;
				}
			}

            // num1 multiplies the number by 1 to 10, so a factor of 1 makes it equal to the
            // answer. num2 mixes a division, a product and a remainder, each with its own draw;
            // for example, n 47 with draws 5, 3, 4 and 2 gives 47/5 = 9, 9*3 = 27, 47%4 = 3, and
            // 27 + 3 + 2 = 32.
            int num1 = numeroEscolhido * (aleatorio.nextInt(10)+1);
            int num2 = (numeroEscolhido / (aleatorio.nextInt(10)+1)) * (aleatorio.nextInt(10)+1) + numeroEscolhido % (aleatorio.nextInt(10)+1) + (aleatorio.nextInt(10)+1);

            opcoes[0] = cardinalOrdinal.CardinalOrdinal(num1);
            opcoes[1] = cardinalOrdinal.CardinalOrdinal(num2);
            opcoes[2] = "";
            opcoes[3] = "";

            // Preencher as opcoes com valores aleatorios.
            for (int j = 0; j < opcoes.length; j++) {
                // Fills the empty slots 2 and 3. When the first two distractors match, the
                // condition holds for every slot, so slot 0 is redrawn first.
                if ((opcoes[j].equalsIgnoreCase("")) || (opcoes[0].equals(opcoes[1]))) {
                    // Draws until it finds a number that no earlier filler used and that differs
                    // from num1, num2 and the question number, then records it in
                    // numerosExistente.
                    while (naoAdicionou) {
                        num_t = aleatorio.nextInt(nivelComplexidade) + 1;
                        if (!(numerosExistente.contains(num_t))) {
                            if ((num_t != num1) && (num_t != num2) && (num_t != numeroEscolhido)) {
                                opcoes[j] = cardinalOrdinal.CardinalOrdinal(num_t);
                                // Passando o numero gerado aleatoriamente para funcao;
                                // e passo a resposta para opcoes.
                                numerosExistente.add(num_t);
                                naoAdicionou = false;
                            }
                        }
                    }
                    naoAdicionou = true;
                }
            }

            //Aleatorio para colocar a respostaCerta em uma das 4 opcoes
            int num_op = aleatorio.nextInt(4);
            int jaTemRespostaNasOpcoes = 0;
            for(int j = 0; j < opcoes.length; j++){
                if(opcoes[j].equals(respostaCerta)){
                    jaTemRespostaNasOpcoes++;
                }
            }
            if(jaTemRespostaNasOpcoes == 0){
                opcoes[num_op] = respostaCerta;
            }
			// Prompt, for example 7º = ?.
			numEscolhido.setText(numeroEscolhido+ "º = ?");
	}

	/**
	 * Same scheme as nivelOrdianal, with the answer written in words by CompExtensao.
	 */
	public void nivelExtensao(){
			// Vai gerar numeros aleatoriamente cardinais
			i = 1;
			while(i > 0) {
				numAleatorio = aleatorio.nextInt(nivelComplexidade)+1;
				// Verificar se o numero ja existe no array numerosEscolhidos
				if(!(numerosEscolhidos.contains(numAleatorio))) {
					// Colocar o valor que nao existe para um variavel
					// Passar o valor que acabou de ser gerado para a funcao
					// da extensao
					numeroEscolhido = numAleatorio;
					respostaCerta = compExtensao.CompExtensao(numeroEscolhido);
					// Adicionar o novo numero para o array dos numeros escolhidos
					numerosEscolhidos.add(numAleatorio);
					i--;
				}
			}

            // num1 is the number plus 1 to 10, so it never equals the question number. For num2, n
            // 250 with draws 4, 2 and 7 gives 250/4 = 62, 62*2 = 124, and 250%7 + 1 = 6, so num2
            // is 130.
            int num1 = numeroEscolhido + (aleatorio.nextInt(10)+1);

            int num2 = ((numeroEscolhido / (aleatorio.nextInt(10)+1)) * (aleatorio.nextInt(10)+1)) +  (numeroEscolhido % (aleatorio.nextInt(10)+1) + 1);

            opcoes[0] = compExtensao.CompExtensao(num1);
            opcoes[1] = compExtensao.CompExtensao(num2);
            opcoes[2] = "";
            opcoes[3] = "";

            // Preencher as opcoes com valores aleatorios.
            for (int j = 0; j < opcoes.length; j++) {
                if ((opcoes[j].equalsIgnoreCase("")) || (opcoes[0].equals(opcoes[1]))) {
                    while (naoAdicionou) {
                        num_t = aleatorio.nextInt(nivelComplexidade) + 1;
                        if (!(numerosExistente.contains(num_t))) {
                            if ((num_t != num1) && (num_t != num2) && (num_t != numeroEscolhido)) {
                                opcoes[j] = compExtensao.CompExtensao(num_t);
                                // Passando o numero gerado aleatoriamente para funcao;
                                // e passo a resposta para opcoes.
                                numerosExistente.add(num_t);
                                naoAdicionou = false;
                            }
                        }
                    }
                    naoAdicionou = true;
                }
            }

            //Aleatorio para colocar a respostaCerta em uma das 4 opcoes
            int num_op = aleatorio.nextInt(4);
           int jaTemRespostaNasOpcoes = 0;
            for(String opcao : opcoes){
                if(opcao.equals(respostaCerta)){
                    jaTemRespostaNasOpcoes++;
                }
            }
            if(jaTemRespostaNasOpcoes == 0){
                opcoes[num_op] = respostaCerta;
            }
			numEscolhido.setText(numeroEscolhido+ " = ?");

	}

	/**
	 * Roman version: the answer and options are Roman numerals from ConversorRomano, while the
	 * prompt shows the number in digits.
	 */
	public void nivelRomano(){
		// Vai gerar numeros aleatoriamente cardinais
		i = 1;
		while(i > 0) {
			numAleatorio = aleatorio.nextInt(nivelComplexidade)+1;
			// Verificar se o numero ja existe no array numerosEscolhidos
			if(!(numerosEscolhidos.contains(numAleatorio))) {
				// Colocar o valor que nao existe para um variavel
				// Passar o valor que acabou de ser gerado para a funcao
				// do romano
				numeroEscolhido = numAleatorio;
				respostaCerta = conversorRomano.CardinalRomano(""+numeroEscolhido);
				// Adicionar o novo numero para o array dos numeros escolhidos
				numerosEscolhidos.add(numAleatorio);
				i--;
			}
		}

        // Roman numerals run from 1 to 3999: a distractor past 3999 wraps round to the start.
        int num1 = (numeroEscolhido + aleatorio.nextInt(10)) % 3999 + 1;
        // num1 is the number plus 1 to 10 kept within 1 to 3999, so it differs from the question
        // number. For num2, n 100 with draws 3, 2 and 6 gives 100/3 = 33, 33*2 = 66, 100%6 = 4,
        // and 70 % 3999 + 1 = 71.
        int num2 = ((numeroEscolhido / (aleatorio.nextInt(10)+1)) * (aleatorio.nextInt(10)+1) + (numeroEscolhido % (aleatorio.nextInt(10)+1))) % 3999 + 1;

        // Passar a resposta para as opcoes.
        opcoes[0] = conversorRomano.CardinalRomano(""+num1);
        opcoes[1] = conversorRomano.CardinalRomano(""+num2);
        opcoes[2] = "";
        opcoes[3] = "";

        // Preencher as opcoes com valores aleatorios.
        for (int j = 0; j < opcoes.length; j++) {
            if ((opcoes[j].equalsIgnoreCase("")) || (opcoes[0].equals(opcoes[1]))) {
                while (naoAdicionou) {
                    num_t = aleatorio.nextInt(nivelComplexidade) + 1;
                    if (!(numerosExistente.contains(num_t))) {
                        // The two Roman distractors are converted back through CardinalRomano and
                        // parsed, so they can be compared with the drawn number.
                        if ((Integer.parseInt(conversorRomano.CardinalRomano(opcoes[0])) != num_t) &&
								(Integer.parseInt(conversorRomano.CardinalRomano(opcoes[1])) != num_t) &&
								(num_t != numeroEscolhido)) {
                            opcoes[j] = conversorRomano.CardinalRomano(""+num_t);
                            // Passando o numero gerado aleatoriamente para funcao;
                            // e passo a resposta para opcoes.
                            numerosExistente.add(num_t);
                            naoAdicionou = false;
                        }
                    }
                }
                naoAdicionou = true;
            }
        }
        //Aleatorio para colocar a respostaCerta em uma das 4 opcoes
        int num_op = aleatorio.nextInt(4);
        int jaTemRespostaNasOpcoes = 0;
        for(String opcao : opcoes){
            if(opcao.equals(respostaCerta)){
                jaTemRespostaNasOpcoes++;
            }
        }
        if(jaTemRespostaNasOpcoes == 0){
            opcoes[num_op] = respostaCerta;
        }
		numEscolhido.setText(numeroEscolhido+ " = ?");
	}

	/**
	 * Reverse of nivelRomano: the prompt is the Roman numeral, while the options and the answer
	 * are decimal strings. It uses naoAdicionou rather than i as its loop flag, so that flag must
	 * be true on entry.
	 */
	public void nivelRomanoDois(){
		// Vai gerar numeros aleatoriamente cardinais
		while(naoAdicionou) {
			numAleatorio = aleatorio.nextInt(nivelComplexidade)+1;
			// Verificar se o numero ja existe no array numerosEscolhidos
			if(!(numerosEscolhidos.contains(numAleatorio))) {
				// Converter o numero para romano e guardar o cardinal
				// correspondente como resposta
				nParaRomano = conversorRomano.CardinalRomano("" + numAleatorio);
				// Converting the Roman form back yields the number as a decimal string, which
				// becomes the answer.
				respostaCerta = conversorRomano.CardinalRomano(nParaRomano);
				numeroEscolhido = numAleatorio;
				// Adicionar o novo numero para o array dos numeros escolhidos
				numerosEscolhidos.add(numAleatorio);
				naoAdicionou = false;
			}
		}
		naoAdicionou = true;

        // The parsed round trip of nParaRomano is the chosen number itself, so num1 and num2
        // follow the same formulas as in nivelRomano.
        int num1 = (Integer.parseInt(conversorRomano.CardinalRomano(nParaRomano)) + aleatorio.nextInt(10)) % 3999 + 1;
        int num2 = ((Integer.parseInt(conversorRomano.CardinalRomano(nParaRomano)) / (aleatorio.nextInt(10)+1)) * (aleatorio.nextInt(10)+1) +  (Integer.parseInt(conversorRomano.CardinalRomano(nParaRomano)) % (aleatorio.nextInt(10)+1))) % 3999 + 1;

        // num1 and num2 are within 1..3999, so the double conversion turns each back into its
        // decimal string, and every option here can be read by Integer.parseInt below.
        opcoes[0] = conversorRomano.CardinalRomano(conversorRomano.CardinalRomano(""+num1));
        opcoes[1] = conversorRomano.CardinalRomano(conversorRomano.CardinalRomano(""+num2));
        opcoes[2] = "";
        opcoes[3] = "";

        // Preencher as opcoes com valores aleatorios.
        for (int j = 0; j < opcoes.length; j++) {
            if ((opcoes[j].equalsIgnoreCase("")) || (opcoes[0].equals(opcoes[1]))) {
                while (naoAdicionou) {
                    num_t = aleatorio.nextInt(nivelComplexidade) + 1;
                    if (!(numerosExistente.contains(num_t))) {
                        // Slots 0 and 1 and the answer are decimal strings at this point, so
                        // parseInt reads them; the draw must also differ from the answer.
                        if ((num_t != Integer.parseInt(opcoes[0])) && (num_t != Integer.parseInt(opcoes[1])) &&(num_t != Integer.parseInt(respostaCerta))) {
                            opcoes[j] = conversorRomano.CardinalRomano(conversorRomano.CardinalRomano(""+num_t));
                            // Passando o numero gerado aleatoriamente para funcao;
                            // e passo a resposta para opcoes.
                            numerosExistente.add(num_t);
                            naoAdicionou = false;
                        }
                    }
                }
                naoAdicionou = true;
            }
        }

        //Aleatorio para colocar a respostaCerta em uma das 4 opcoes
        int num_op = aleatorio.nextInt(4);
        int jaTemRespostaNasOpcoes = 0;
        for(int j = 0; j < opcoes.length; j++){
            if(opcoes[j].equals(respostaCerta)){
                jaTemRespostaNasOpcoes++;
            }
        }
        if(jaTemRespostaNasOpcoes == 0){
            opcoes[num_op] = respostaCerta;
        }
		numEscolhido.setText(nParaRomano + " = ?");
	}

    /**
     * Arithmetic question: draws two unused operands, builds the prompt and the answer for
     * operacao, then derives four distractors from the answer.
     */
    @SuppressLint("SetTextI18n")
    public void nivelOperacoesBasicas(){
        // Vai gerar numeros aleatoriamente cardinais
        while(naoAdicionou) {
            num_um = aleatorio.nextInt(nivelComplexidade)+1;
            num_dois = aleatorio.nextInt(nivelComplexidade)+1;
            // Verificar se o numero ja existe no array numerosEscolhidos
            if(!(numerosEscolhidos.contains(num_um)) && !(numerosEscolhidos.contains(num_dois))) {
                numUm = num_um;
                numDois = num_dois;
                // Adicionar o novo numero para o array dos numeros escolhidos
                numerosEscolhidos.add(num_um);
                numerosEscolhidos.add(num_dois);
                naoAdicionou = false;
                System.out.println("Numero um: "+numUm+"\nNumero dois: "+numDois);
            }
        }
        naoAdicionou = true;

        // 4 - Adicao; 5 - Subtracao; 6 - Multiplicacao; 7 - Divisao;
        if(operacao == Constantes.ADICAO){
            numEscolhido.setText(numUm + " + " +numDois+ " = ?");
            respostaCerta = numUm+numDois+"";
        } else if(operacao == Constantes.SUBTRACAO){
            // Subtraction and division put the larger operand first, so the answer is never
            // negative; operands start at 1, so the divisor is never 0.
            if(numUm < numDois){
                int maior = numDois;
                numDois = numUm;
                numUm = maior;
            }
            numEscolhido.setText(numUm + " - " +numDois+ " = ?");
            respostaCerta = ( numUm - numDois )+"";
        } else if(operacao == Constantes.MULTIPLICACAO){
            numEscolhido.setText(numUm + " x " +numDois+ " = ?");
            respostaCerta = (numUm * numDois)+"";
        } else if(operacao == Constantes.DIVISAO_INTEIRA){
            if(numUm < numDois){
                int maior = numDois;
                numDois = numUm;
                numUm = maior;
            }
            numEscolhido.setText(numUm + " ÷ " +numDois+ " = ?");
            // Integer division: 17 ÷ 5 gives 3.
            respostaCerta = (numUm / numDois)+"";
        }
        System.out.println("Resposta Certa: "+respostaCerta);

        // From the answer r: num1 is r times 1 to 10 and equals r on a factor of 1; num2 divides
        // r, multiplies it, then adds r % 10 and 1 to 10; num3 is r divided plus 1 to 10; num4 is
        // a remainder of r plus 1 to 10. Example: r 12 with draws 5 and 3 gives num4 = 12%5 + 3 =
        // 5.
        int num1 = Integer.parseInt(respostaCerta) * (aleatorio.nextInt(10) + 1);
        int num2 = (Integer.parseInt(respostaCerta) / (aleatorio.nextInt(10) + 1)) * (aleatorio.nextInt(10) + 1) + Integer.parseInt(respostaCerta) % 10 + (aleatorio.nextInt(10) + 1);

        int num3 = Integer.parseInt(respostaCerta) / (aleatorio.nextInt(10) + 1) + (aleatorio.nextInt(10) + 1);
        int num4 = Integer.parseInt(respostaCerta) % (aleatorio.nextInt(10) + 1) + (aleatorio.nextInt(10) + 1);

        opcoes[0] = num1 + "";
        opcoes[1] = num2 + "";
        opcoes[2] = num3 + "";
        opcoes[3] = num4 + "";

        // Substituir opcoes repetidas por valores aleatorios.
        for (int j = 0; j < opcoes.length; j++) {
            for (int k = j + 1; k < opcoes.length; k++) {
                if (opcoes[j].equals(opcoes[k])) {
                    while (naoAdicionou) {
                            num_t = aleatorio.nextInt(nivelComplexidade) + 1;
                            if (!(numerosExistente.contains(num_t))) {
                                if ((num_t != num1) && (num_t != num2) && (num_t != num3) && (num_t != num4) && (num_t != Integer.parseInt(respostaCerta))) {
                                    opcoes[k] = num_t + "";
                                    // Passando o numero gerado aleatoriamente para funcao;
                                    // e passo a resposta para opcoes.
                                    numerosExistente.add(num_t);
                                    naoAdicionou = false;
                                }
                            }
                        }
                    naoAdicionou = true;
                }
            }
        }

        //Aleatorio para colocar a respostaCerta em uma das 4 opcoes
        int num_op = aleatorio.nextInt(4);
        int jaTemRespostaNasOpcoes = 0;
        for (int j = 0; j < opcoes.length; j++) {
            if (opcoes[j].equals(respostaCerta)) {
                jaTemRespostaNasOpcoes++;
            }
        }
        if (jaTemRespostaNasOpcoes == 0) {
            opcoes[num_op] = respostaCerta;
        }
    }

    // Ao fechar a Activity
    @Override
    protected void onSaveInstanceState(Bundle guardar) {
        super.onSaveInstanceState(guardar);
    }

    // Ao retornar a Activity
    @Override
    protected void onRestoreInstanceState(Bundle restaurar) {
        super.onRestoreInstanceState(restaurar);
    }

    /**
     * Saves ponto under score in the guardarScore preferences file, replacing any value stored
     * before; commit writes it synchronously.
     */
    public void guardarScore(int ponto){
        guardarS = getSharedPreferences("guardarScore",MODE_PRIVATE);
        SharedPreferences.Editor editor = guardarS.edit();
        editor.putInt("score",ponto);
        editor.commit(); // Confirma a alteração feita
        // Com este método, os dados sao guardados de tal modo
        // que podem ser acedidos somente por esta aplicacao; e a partir
        // do MODE_PRIVATE
    }

    /**
     * Blocks the calling thread for 3 s, then compares the view's text with respostaCerta ignoring
     * case; the return statements sit in finally, so a result comes back even after an
     * interruption.
     */
    public boolean EstaCorrecto(TextView op) {
        try
        {
            Thread.sleep(3000); //1000 ms = 1s
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        } finally {
            if (op.getText().toString().equalsIgnoreCase(respostaCerta)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Paints green every option whose text equals respostaCerta exactly; the loop covers the four
     * slots, and its local i hides the static field of the same name.
     */
    public void pintaTvCerta(){
        for(int i = 0; i < opcoes.length; i++){
            if(tvOpcoes[i].getText().toString().equals(respostaCerta)){
                tvOpcoes[i].setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.shape_verde));
            }
        }
    }

    /**
     * One tick of the countdown: shows 30 minus the elapsed whole seconds, then handles the last 5
     * seconds and the time-out. Example: with 4200 ms banked and 7900 ms since startTime,
     * updatedTime is 12100, secs is 12, and the display reads 18.
     */
    private Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {

            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            secs = (int) (updatedTime / 1000);
            mins = secs / 60;
            secs = secs % 60;
            tempo.setText(String.format("%02d",30-secs));

            // Posted with no delay, so the tick runs again on each pass of the main thread's
            // queue. It is posted before the time-out check so that removeCallbacks below cancels
            // this very post; in the other order the clock would keep going.
            customHandler.postDelayed(this, 0);

            // From 5 seconds down this runs on every tick. Starting a player that is already
            // playing keeps it playing. The empty catch absorbs the NullPointerException once
            // cliqueAuxiliar or onPause has released the player.
            if(Integer.parseInt(tempo.getText().toString()) <= 5) {
                try {
                    som_countdown.start();
                    som_countdown.setLooping(true);
                } catch (Exception er) {
                }
            }

            // Time-out at 30 s: marks the question as timed out, banks the time, stops the ticks
            // and goes back to level 1. After 1 s it opens PassouActivity with esgotou and ponto
            // but no nivel.
            if(tempo.getText().toString().equals("00")) {
                tempoEsgotou = true;
                relogioParado = true;
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                nivel = 1;
                numerosExistente.clear();
                numerosEscolhidos.clear();
                try {
                    som_tempo_esgotado.start();
                    som_countdown.stop();
                } catch (Exception er) {
                }
                tempo.setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.crono_vermelho));
                inativarClick();
                Handler voltou = new Handler();
                voltou.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                Intent passou = new Intent(MainActivity.this,PassouActivity.class);
                                passou.putExtra("esgotou", true);
                                passou.putExtra("ponto",ponto);
                                startActivity(passou);
                            }
                        }, 1000 // value in milliseconds
                );
            }

        }
    };

    /**
     * Quits to InicialActivity. finish only marks the activity to close, so the resets below still
     * run: they clear the level, points, right-answer count and number lists, and stop the ticks.
     */
    DialogInterface.OnClickListener positive = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            finish();
            nivel = 1;
            ponto = 0;
            acertou = 0;
            numerosExistente.clear();
            numerosEscolhidos.clear();
            if(contraRelogio){
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
            }
            startActivity(new Intent(MainActivity.this,InicialActivity.class));
        }
    };
    /**
     * Leaves the game as it is.
     */
    DialogInterface.OnClickListener negative = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    };

    /**
     * The question's effect sounds go with it; onPause has already released the countdown.
     */
    @Override
    protected void onDestroy() {
        for (MediaPlayer som : new MediaPlayer[]{som_rcorrecta, som_rerrada, som_p_nivel, som_final,
                som_fundo_perdeu, som_tempo_esgotado}) {
            som.release();
        }
        super.onDestroy();
    }

    /**
     * Saves the same three values as onPause, so the preferences hold them again when the activity
     * stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // backup state via shared preferences
        sharedPreferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("categoria",categoria);
        editor.putInt("nivel",nivel);
        editor.putInt("ponto",ponto);
        editor.commit();
    }

	/**
	 * Method which initialises all the views
	 */
	public void inicializarUI(){
		// Finds the views, sets fonts and window flags, creates the converters and number lists,
		// registers this activity as click listener, then reads the preferences and maps categoria
		// to its label and to operacao.
		numEscolhido = (TextView)findViewById(R.id.numero_escolhido);
		descricaoNivel = (TextView) findViewById(R.id.desc_nivel);
		opcaoUm = (TextView)findViewById(R.id.opcao_um);
		opcaoDois = (TextView)findViewById(R.id.opcao_dois);
		opcaoTres = (TextView)findViewById(R.id.opcao_tres);
		opcaoQuatro = (TextView)findViewById(R.id.opcao_quatro);
		tempo = (TextView)findViewById(R.id.tempo);
		mCategoria = (TextView) findViewById(R.id.categoria);
        playPause = (ImageView) findViewById(R.id.play_pause);
        playPause.setMinimumHeight(60);
        playPause.setMinimumWidth(60);
		Typeface demos = Typeface.createFromAsset(getAssets(), "fonts/fastrf.ttf");
		Typeface gothamMedium = Typeface.createFromAsset(getAssets(), "fonts/Gotham_Medium.ttf");
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
// Ou no layout do activity -> android:keepScreenOn="true"
		ponto = getIntent().getIntExtra("ponto",0);
		cardinalOrdinal = new CardinalOrdinal();
		compExtensao = new CompExtensao();
		conversorRomano = new ConversorRomano();
		// Each instance gets new lists, so each question starts with both of them empty.
		numerosEscolhidos = new ArrayList<>();
		numerosExistente = new ArrayList<>();
		// tvOpcoes follows the order of opcoes, which pintaTvCerta relies on.
		tvOpcoes[0] = opcaoUm;
		tvOpcoes[1] = opcaoDois;
		tvOpcoes[2] = opcaoTres;
		tvOpcoes[3] = opcaoQuatro;
		tempo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tm.ttf"));
		opcaoUm.setTypeface(gothamMedium);
		opcaoDois.setTypeface(gothamMedium);
		opcaoTres.setTypeface(gothamMedium);
		opcaoQuatro.setTypeface(gothamMedium);
		descricaoNivel.setTypeface(gothamMedium);
		numEscolhido.setTypeface(gothamMedium);
		mCategoria.setTypeface(gothamMedium);

		opcaoUm.setOnClickListener(this);
		opcaoDois.setOnClickListener(this);
		opcaoTres.setOnClickListener(this);
		opcaoQuatro.setOnClickListener(this);
		playPause.setOnClickListener(this);

		gestorAnimacao();
		carregarAudio();
		// Must run before the category block, because it is what sets categoria.
		gestorPreferencias();
		String[] listaCateg = getResources().getStringArray(R.array.categorias);
		activitadeMain = this;
		// The four arithmetic categories become OPERACOES_BASICAS with operacao set, and the label
		// is taken from listaCateg at the operation's index. Example: categoria ADICAO ends as
		// categoria OPERACOES_BASICAS with operacao ADICAO.
		if(categoria == Constantes.ADICAO){
			categoria = Constantes.OPERACOES_BASICAS;
			operacao = Constantes.ADICAO;
			mCategoria.setText(listaCateg[operacao]);
		}else if(categoria == Constantes.SUBTRACAO){
			categoria = Constantes.OPERACOES_BASICAS;
			operacao = Constantes.SUBTRACAO;
			mCategoria.setText(listaCateg[operacao]);
		}else if(categoria == Constantes.MULTIPLICACAO){
			categoria = Constantes.OPERACOES_BASICAS;
			operacao = Constantes.MULTIPLICACAO;
			mCategoria.setText(listaCateg[operacao]);
		}else if(categoria == Constantes.DIVISAO_INTEIRA){
			categoria = Constantes.OPERACOES_BASICAS;
			operacao = Constantes.DIVISAO_INTEIRA;
			mCategoria.setText(listaCateg[operacao]);
		}else if(categoria == Constantes.OPERACOES_BASICAS){
			mCategoria.setText(listaCateg[operacao]);
		}else{
			// Any other category uses its own value as the index into the categorias array.
			mCategoria.setText(listaCateg[categoria]);
		}
	}

	private void gestorAnimacao() {
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

		alphaAnimation.setDuration(1000);
		alphaAnimation.setRepeatCount(0);

		TranslateAnimation translateAnimation = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
				TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 100.0f);
		translateAnimation.setDuration(1000);

		RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(1000);

		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,2.0f,1.0f,2.0f);
		scaleAnimation.setDuration(1000);

		AnimationSet setAnimation = new AnimationSet(true);
		setAnimation.addAnimation(alphaAnimation);
		setAnimation.addAnimation(translateAnimation);
		setAnimation.addAnimation(rotateAnimation);
		setAnimation.addAnimation(scaleAnimation);
		// animation gets the one-second fade from opaque to transparent, which cliqueAuxiliar
		// plays once on the tapped option; with fill-after left off, the view shows fully again
		// when the fade ends.
		animation = alphaAnimation;
	}

	/**
	 * Reads the two switches from the default preferences, both true when unset, then categoria,
	 * nivel and ponto from the intent. A categoria of -1 means the intent carries none, as with
	 * next-question instances; the value saved by onPause or onStop is used instead, or 0 if
	 * nothing was saved.
	 */
	public void gestorPreferencias(){
		SharedPreferences getPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		contraRelogio = getPref.getBoolean("contra_relogio",true);
		somDeFundo = getPref.getBoolean("som_fundo",true);
		categoria = getIntent().getIntExtra("categoria", -1);
		nivel = getIntent().getIntExtra("nivel",1);
		ponto = getIntent().getIntExtra("ponto", 0);
		// restore state via shared preferences
		SharedPreferences sharedPref = getPreferences(MODE_PRIVATE);
		if(categoria == -1){
			categoria = sharedPref.getInt("categoria", 0);
		}
	}

	public void carregarAudio(){
		// onCreate calls this again after inicializarUI: the sounds are loaded once.
		if (som_rcorrecta != null) {
			return;
		}
		som_rcorrecta= MediaPlayer.create(this,R.raw.you_win);
		som_rerrada=MediaPlayer.create(this,R.raw.r_errada);
		som_p_nivel = MediaPlayer.create(this,R.raw.p_nivel);
		som_final = MediaPlayer.create(this,R.raw.p_final);
		// Loads the same sound as som_rerrada, but into a separate player.
		som_fundo_perdeu = MediaPlayer.create(this,R.raw.r_errada);
        som_countdown = MediaPlayer.create(this,R.raw.countdown);
		som_tempo_esgotado = MediaPlayer.create(this,R.raw.losing_crown);
	}
}
