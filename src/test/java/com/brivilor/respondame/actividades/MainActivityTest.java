/*
 * Plays the quiz through the real screen flow: a question per category, right and wrong answers
 * with their timed colour changes and sounds, every level to the end of the game, the 30-second
 * timed mode, pause, and leaving by Back. Answer delays are driven by idling the looper with
 * esperar(). The timed mode's display follows the system clock, which the tests advance with
 * ShadowSystemClock and then step with passo() through relogio().
 */
package com.brivilor.respondame.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.brivilor.respondame.R;
import com.brivilor.respondame.utils.Constantes;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends Jogo {

    /** Steps the main looper until the clock has ticked and shows segundos. */
    private void relogio(MainActivity quiz, String segundos) {
        // The 200-step cap turns a clock that never reaches the value into a failed assertion
        // instead of an endless loop.
        for (int i = 0; i < 200 && !quiz.tempo.getText().toString().equals(segundos); i++) {
            passo();
        }
        assertEquals(segundos, quiz.tempo.getText().toString());
    }

    @Test
    public void cadaCategoriaFazASuaPergunta() {
        String[] nomes = app.getResources().getStringArray(R.array.categorias);
        for (int categoria = 0; categoria < nomes.length; categoria++) {
            MainActivity quiz = quiz(categoria).get();
            assertEquals(nomes[categoria], texto(quiz, R.id.categoria));
            // A new game starts at level 1 with 0 points and 10 questions to answer.
            assertEquals("Nível: 1\nPontos: 0\nAcertos: 0/10", texto(quiz, R.id.desc_nivel));
            verificarPergunta(quiz, categoria);
            assertEquals(View.GONE, quiz.tempo.getVisibility());
        }
        // Without the timed mode nothing runs out.
        esperar(60000);
        // No intent was started in that minute, so no time-out or next question happened.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void respostaCertaSomaPontosESegue() {
        ActivityController<MainActivity> quiz = quiz(Constantes.ADICAO);
        MainActivity m = quiz.get();
        TextView certa = opcao(m, true);
        certa.performClick();
        // A tapped answer turns yellow at once. The correct sound plays at 1 second, the option
        // turns green at 2 seconds and the activity finishes at 3.
        assertFundo(R.drawable.shape_amarelo, certa);
        // Pause and play while the answer is pending give no second answer.
        clicar(m, R.id.play_pause);
        clicar(m, R.id.play_pause);
        for (TextView opcao : m.tvOpcoes) {
            // The options stay unclickable while the answer is pending, even after pause and play.
            assertFalse(opcao.isClickable());
        }
        esperar(1000);
        assertTrue(m.som_rcorrecta.isPlaying());
        esperar(1000);
        assertFundo(R.drawable.shape_verde, certa);
        esperar(1000);
        assertTrue(m.isFinishing());
        List<MediaPlayer> criados = new ArrayList<>();
        // The listener is set only now, so it counts just the players that the next question
        // creates.
        ShadowMediaPlayer.setCreateListener((player, sombra) -> criados.add(player));
        MainActivity proxima = this.<MainActivity>seguir(quiz).get();
        // The next question loads each of its seven sounds once; the one that ended released its own.
        assertEquals(7, criados.size());
        for (MediaPlayer som : new MediaPlayer[]{m.som_rcorrecta, m.som_rerrada, m.som_p_nivel, m.som_final,
                m.som_fundo_perdeu, m.som_tempo_esgotado}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(som).getState());
        }
        // One right answer adds 5 points and moves the count to 1/10.
        assertEquals("Nível: 1\nPontos: 5\nAcertos: 1/10", texto(proxima, R.id.desc_nivel));
        assertEquals(texto(m, R.id.categoria), texto(proxima, R.id.categoria));
        verificarPergunta(proxima, Constantes.ADICAO);
        assertTrue(aTocar());
    }

    @Test
    public void respostaErradaAcabaOJogo() {
        ActivityController<MainActivity> quiz = quiz(Constantes.ORDINAIS);
        // A first right answer earns 5 points, so the end screen after the wrong answer has a
        // score to show.
        opcao(quiz.get(), true).performClick();
        esperar(3000);
        quiz = seguir(quiz);
        MainActivity m = quiz.get();
        TextView errada = opcao(m, false);
        errada.performClick();
        assertFundo(R.drawable.shape_amarelo, errada);
        esperar(1000);
        // One second after the tap the wrong option turns red, the losing sound plays and the
        // background music stops.
        assertFundo(R.drawable.shape_vermelho, errada);
        assertTrue(m.som_fundo_perdeu.isPlaying());
        assertFalse(aTocar());
        esperar(3000);
        // ErrouActivity opens 4 seconds after the wrong tap: 1 second for the colour, then 3 more.
        ActivityController<ErrouActivity> errou = seguir(quiz);
        assertEquals("Pontos feitos: 5", texto(errou.get(), R.id.ponto));

        // "sim": a new game from zero, in the same category.
        clicar(errou.get(), R.id.sim);
        // The quiz beneath ErrouActivity finishes only when the player answers, and seguir then
        // destroys it.
        assertTrue(m.isFinishing());
        quiz = seguir(errou);
        assertEquals("Nível: 1\nPontos: 0\nAcertos: 0/10", texto(quiz.get(), R.id.desc_nivel));
        verificarPergunta(quiz.get(), Constantes.ORDINAIS);

        // "nao": the start menu.
        opcao(quiz.get(), false).performClick();
        // 4000 ms covers the red colour and the wait before ErrouActivity; with no right answer,
        // the score line reads as no points.
        esperar(4000);
        errou = seguir(quiz);
        assertEquals("Você não pontuou :(", texto(errou.get(), R.id.ponto));
        clicar(errou.get(), R.id.nao);
        assertTrue(quiz.get().isFinishing());
        assertTrue(visivel(seguir(errou).get(), R.id.iniciar));
    }

    @Test
    public void cadaCategoriaChegaAoFimDoJogo() {
        // Questions per level are 10, 15, 20 and 25; each level passed adds 5 points, so level n
        // starts with 5 * (n - 1) points.
        int[] perguntas = {10, 15, 20, 25};
        for (int categoria = 0; categoria < 8; categoria++) {
            ActivityController<MainActivity> quiz = quiz(categoria);
            for (int nivel = 1; nivel <= 4; nivel++) {
                assertEquals("Nível: " + nivel + "\nPontos: " + 5 * (nivel - 1) + "\nAcertos: 0/" + perguntas[nivel - 1],
                        texto(quiz.get(), R.id.desc_nivel));
                verificarPergunta(quiz.get(), categoria);
                // The answers before the level's last one.
                MainActivity.acertou = perguntas[nivel - 1] - 1;
                // With acertou one short, for example 19 of 20 at level 3, this single right
                // answer completes the level.
                opcao(quiz.get(), true).performClick();
                esperar(3000);
                // 3 seconds after the tap the level-up sound plays, or at level 4 the end-of-game
                // sound; PassouActivity follows 3 seconds later.
                assertTrue((nivel < 4 ? quiz.get().som_p_nivel : quiz.get().som_final).isPlaying());
                esperar(3000);
                ActivityController<PassouActivity> passou = seguir(quiz);
                if (nivel < 4) {
                    assertEquals("Nível: " + (nivel + 1) + "\nPonto: " + 5 * nivel, texto(passou.get(), R.id.nivel));
                    // Between levels PassouActivity hides its ok button and moves on by itself
                    // after 3 seconds, finishing the quiz below and starting the next level.
                    assertFalse(visivel(passou.get(), R.id.ok));
                    esperar(3000);
                    assertTrue(quiz.get().isFinishing());
                    quiz = seguir(passou);
                } else {
                    // After level 4 the total is 4 * 5 = 20 points, and only ok leads back to the
                    // start menu.
                    assertEquals("FIM DO JOGO\nVocê fez 20 pontos", texto(passou.get(), R.id.nivel));
                    clicar(passou.get(), R.id.ok);
                    assertTrue(quiz.get().isFinishing());
                    assertTrue(visivel(seguir(passou).get(), R.id.iniciar));
                }
            }
        }
    }

    @Test
    public void contraRelogioEsgotaAos30Segundos() {
        preferencia("contra_relogio", true);
        ActivityController<MainActivity> quiz = quiz(Constantes.EXTENSO);
        MainActivity m = quiz.get();
        // The timed question starts with 30 seconds shown.
        relogio(m, "30");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(25));
        // The display uses two digits and follows elapsed clock time: 25 seconds later it reads
        // 05, and by then the countdown sound is playing.
        relogio(m, "05");
        assertTrue(m.som_countdown.isPlaying());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        relogio(m, "00");
        // At 00 the clock turns red, the time-out sound plays and the options lock.
        assertFundo(R.drawable.crono_vermelho, m.tempo);
        assertTrue(m.som_tempo_esgotado.isPlaying());
        for (TextView opcao : m.tvOpcoes) {
            assertFalse(opcao.isClickable());
        }
        esperar(1000);
        // One second later PassouActivity shows the time-out message and no score.
        ActivityController<PassouActivity> passou = seguir(quiz);
        assertEquals("TEMPO ESGOTOU!", texto(passou.get(), R.id.novo_jogo));
        assertEquals("Você não pontuou :(", texto(passou.get(), R.id.nivel));
        clicar(passou.get(), R.id.ok);
        assertTrue(m.isFinishing());
        assertTrue(visivel(seguir(passou).get(), R.id.iniciar));
    }

    @Test
    public void pausaParaORelogioEAMusica() {
        preferencia("contra_relogio", true);
        ActivityController<MainActivity> quiz = quiz(Constantes.SUBTRACAO);
        MainActivity m = quiz.get();
        // As on a device, the countdown player throws once it is released.
        shadowOf(m.som_countdown).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // 2 seconds of clock time bring the display from 30 to 28.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        relogio(m, "28");
        assertTrue(aTocar());
        clicar(m, R.id.play_pause);
        for (TextView opcao : m.tvOpcoes) {
            assertFalse(opcao.isClickable());
        }
        assertFalse(aTocar());
        // While paused, 10 seconds of clock time plus idling leave the display at 28.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        esperar(0);
        assertEquals("28", m.tempo.getText().toString());
        // The app leaves the screen and comes back: the clock stays paused.
        quiz.pause().stop();
        quiz.restart().resume();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        for (int i = 0; i < 10; i++) {
            passo();
        }
        // Ten ticks after another 10 seconds still show 28, so leaving the screen and returning
        // does not restart the clock.
        assertEquals("28", m.tempo.getText().toString());

        clicar(m, R.id.play_pause);
        for (TextView opcao : m.tvOpcoes) {
            assertTrue(opcao.isClickable());
        }
        assertTrue(aTocar());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // After play, one more second shows 27, so the 20 paused seconds are not counted.
        relogio(m, "27");
    }

    @Test
    public void voltarPerguntaSeSaiDoJogo() {
        ActivityController<MainActivity> quiz = quiz(Constantes.ROMANO_CARDINAL);
        MainActivity m = quiz.get();
        String pergunta = m.numEscolhido.getText().toString();
        m.onBackPressed();
        // Back opens SairActivity over the quiz, which stays paused beneath it.
        ActivityController<SairActivity> sair = seguir(quiz);
        clicar(sair.get(), R.id.nao);
        assertTrue(sair.get().isFinishing());
        // baixoParado is false because the quiz was only paused, so it resumes without a restart.
        voltar(sair, quiz, false);
        assertFalse(m.isFinishing());
        // The same question is still shown and no new screen was started.
        assertEquals(pergunta, m.numEscolhido.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        m.onBackPressed();
        sair = seguir(quiz);
        clicar(sair.get(), R.id.sim);
        // Yes finishes the quiz and the start menu comes up.
        assertTrue(m.isFinishing());
        assertTrue(visivel(seguir(sair).get(), R.id.iniciar));
    }
}
