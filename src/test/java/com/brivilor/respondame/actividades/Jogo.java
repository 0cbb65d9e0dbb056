/*
 * Base class of the screen tests: it resets the game's shared state before each test and gives
 * helpers that drive Robolectric activity controllers the way Android moves between screens.
 * iniciar() opens the launcher screen, seguir() follows each startActivity the app makes and
 * settles the lifecycle of the screen left behind, and voltar() returns from a finished top
 * screen. The other helpers click views, step or idle the main looper, read QnEApp's music player
 * by reflection, and check the quiz's current question against the converters and arithmetic.
 */
package com.brivilor.respondame.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilor.respondame.R;
import com.brivilor.respondame.operacoes.CardinalOrdinal;
import com.brivilor.respondame.operacoes.CompExtensao;
import com.brivilor.respondame.operacoes.ConversorRomano;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part for the tests: the device's decoder (every sound is a minute long), the launcher,
 * and Android's moves from one screen to the next. The host creates the app, QnEApp, when a test
 * first asks for it, after the decoder is set.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class Jogo {

    /**
     * The QnEApp instance, set anew before each test; the helpers read preferences and the music
     * field through it.
     */
    protected Application app;

    @Before
    public void dispositivo() {
        // Set before getApplication() below, because that call is what lazily creates QnEApp and
        // lets it build its player.
        ShadowMediaPlayer.setMediaInfoProvider(fonte -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        app = RuntimeEnvironment.getApplication();
        // The game's static state outlives an activity; each test starts a new game from zero.
        ReflectionHelpers.setStaticField(MainActivity.class, "pausePressionado", false);
        MainActivity.acertou = 0;
        // Timed mode is off by default so that esperar() can idle the looper without the clock's
        // ticks; the timed tests switch it on and step with passo().
        preferencia("contra_relogio", false);
    }

    protected void preferencia(String chave, boolean valor) {
        // commit() writes at once, so the next screen opened reads the new value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(chave, valor).commit();
    }

    /** Starts the app from the launcher intent that the manifest declares. */
    protected ActivityController<InicialActivity> iniciar() {
        return abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Opens the screen that the current one started: the current one pauses, the new one comes
     * up, then the current one stops (or only stays paused beneath an overlay) and, if it
     * finished, is destroyed.
     */
    protected <T extends Activity> ActivityController<T> seguir(ActivityController<?> atual) {
        // Takes the next started intent not yet consumed, so each seguir() pairs with one
        // startActivity call of the app.
        Intent proxima = shadowOf(app).getNextStartedActivity();
        if (proxima == null) {
            throw new AssertionError("no screen was started");
        }
        // Pausing first keeps Android's order: the leaving screen pauses before the new one is
        // created and resumed.
        atual.pause();
        ActivityController<T> nova = abrir(proxima);
        Activity activity = nova.get();
        // These three screens are treated as overlays, and a screen beneath one stays paused
        // rather than stopped.
        boolean sobreposta = activity instanceof ErrouActivity || activity instanceof PassouActivity
                || activity instanceof SairActivity;
        // A finished screen is stopped and destroyed at once, even beneath an overlay.
        if (atual.get().isFinishing()) {
            atual.stop().destroy();
        } else if (!sobreposta) {
            atual.stop();
        }
        return nova;
    }

    /**
     * Brings up the screen that the intent names. The main looper is not idled here: the quiz's
     * clock reposts itself at once, so with the timed mode on it is stepped with passo().
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> abrir(Intent intent) {
        try {
            // The class named in the intent's component is loaded; an unknown class fails the test
            // as an AssertionError.
            Class<T> classe = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(classe, intent).create().start().postCreate(null).resume();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The top screen finished: the one beneath it comes back. */
    protected void voltar(ActivityController<?> topo, ActivityController<?> baixo, boolean baixoParado) {
        // The top screen pauses first, then the lower one comes back, and only then is the top
        // stopped and destroyed, in Android's order.
        topo.pause();
        if (baixoParado) {
            // restart() is for a screen that was stopped, such as the menu under SobreActivity; a
            // screen under an overlay is only resumed.
            baixo.restart();
        }
        baixo.resume();
        topo.stop().destroy();
    }

    protected void clicar(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Runs the next task of the main looper, which may be a tick of the quiz's clock. */
    protected void passo() {
        // Exactly one task runs, so a clock tick that reposts itself cannot keep the looper busy
        // forever.
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    protected void esperar(long milissegundos) {
        // Advances the looper's clock and runs every task due by then, including the delayed steps
        // after an answer; zero runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milissegundos));
    }

    /** The background player that QnEApp holds; null once released. */
    protected MediaPlayer musica() {
        // Reads QnEApp's private field "som_fundo" by reflection, so renaming that field breaks
        // these tests.
        return ReflectionHelpers.getField(app, "som_fundo");
    }

    protected boolean aTocar() {
        return musica() != null && musica().isPlaying();
    }

    protected static boolean visivel(Activity activity, int id) {
        View v = activity.findViewById(id);
        // A view missing from the layout counts as not visible instead of throwing.
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** Menu, "iniciar", then a tap on the category's row: the quiz that opens. */
    protected ActivityController<MainActivity> quiz(int categoria) {
        ActivityController<InicialActivity> menu = iniciar();
        clicar(menu.get(), R.id.iniciar);
        ActivityController<CategoriasActivity> categorias = seguir(menu);
        ListView lista = categorias.get().findViewById(R.id.lista_categoria);
        // The category index serves as both row position and id, which works because the rows
        // follow R.array.categorias in order.
        lista.performItemClick(null, categoria, categoria);
        return seguir(categorias);
    }

    protected static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The option that holds the right answer, or with certa false, one that does not. */
    protected static TextView opcao(MainActivity quiz, boolean certa) {
        for (TextView opcao : quiz.tvOpcoes) {
            // Compares each option's text with respostaCerta and returns the first one whose match
            // equals certa.
            if (opcao.getText().toString().equals(quiz.respostaCerta) == certa) {
                return opcao;
            }
        }
        throw new AssertionError("no such option");
    }

    protected void assertFundo(int drawable, View view) {
        GradientDrawable esperado = (GradientDrawable) app.getDrawable(drawable);
        assertEquals(esperado.getColor(), ((GradientDrawable) view.getBackground()).getColor());
    }

    /**
     * One pattern per category index, 0 to 7; the groups capture the numbers or the numeral that
     * the answer is computed from.
     */
    private static final String[] PERGUNTAS = {"(\\d+)º = \\?", "(\\d+) = \\?", "(\\d+) = \\?",
            "([IVXLCDM]+) = \\?", "(\\d+) \\+ (\\d+) = \\?", "(\\d+) - (\\d+) = \\?",
            "(\\d+) x (\\d+) = \\?", "(\\d+) ÷ (\\d+) = \\?"};
    /**
     * The form every option of a category must have: letters and spaces for written-out words,
     * Roman numerals, or digits only.
     */
    private static final String[] OPCOES = {"[\\p{L} ]+", "[\\p{L} ]+", "[IVXLCDM]+", "\\d+", "\\d+",
            "\\d+", "\\d+", "\\d+"};

    /**
     * The question shown is of the category's form, its right answer is the one the converters
     * or the operation give, and the four options are distinct, of the category's kind, and hold
     * that answer once.
     */
    protected static void verificarPergunta(MainActivity quiz, int categoria) {
        String pergunta = quiz.numEscolhido.getText().toString();
        Matcher m = Pattern.compile(PERGUNTAS[categoria]).matcher(pergunta);
        assertTrue(pergunta, m.matches());
        String certa;
        // Categories 0 and 1 go through CardinalOrdinal and CompExtensao, 2 and 3 through
        // ConversorRomano, and 4 to 7 are computed here.
        if (categoria == 0) {
            certa = new CardinalOrdinal().CardinalOrdinal(Integer.parseInt(m.group(1)));
        } else if (categoria == 1) {
            certa = new CompExtensao().CompExtensao(Integer.parseInt(m.group(1)));
        } else if (categoria <= 3) {
            certa = new ConversorRomano().CardinalRomano(m.group(1));
        } else {
            int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(2));
            // categoria - 4 picks the operation: for "17 ÷ 5 = ?" in category 7, a / b gives 3,
            // since Java's int division truncates. The digits-only option pattern also requires
            // subtraction results that are not negative.
            int[] resultados = {a + b, a - b, a * b, a / b};
            certa = String.valueOf(resultados[categoria - 4]);
        }
        assertEquals(pergunta, certa, quiz.respostaCerta);
        Set<String> vistas = new HashSet<>();
        int certas = 0;
        for (TextView opcao : quiz.tvOpcoes) {
            String texto = opcao.getText().toString();
            assertTrue(pergunta + " " + texto, texto.matches(OPCOES[categoria]));
            // HashSet.add returns false on a repeat, so a duplicated option fails here.
            assertTrue(pergunta + " repeats " + texto, vistas.add(texto));
            if (texto.equals(certa)) {
                certas++;
            }
        }
        assertEquals(pergunta, 1, certas);
        // In category 3 every option must be a whole number that a Roman numeral can express, 1 to
        // 3999.
        if (categoria == 3) {
            for (String opcao : vistas) {
                int valor = Integer.parseInt(opcao);
                assertTrue(opcao, valor >= 1 && valor <= 3999);
            }
        }
    }
}
