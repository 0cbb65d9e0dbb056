/*
 * Checks the "som_fundo" setting. With it off, the quiz plays neither the music nor the
 * right-answer sound. With it on, the menu's music stops while the menu is paused and plays again
 * on resume.
 */
package com.brivilor.respondame.actividades;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivilor.respondame.utils.Constantes;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MusicaTest extends Jogo {

    @Test
    public void semSomCalaEComSomParaForaDoEcra() {
        preferencia("som_fundo", false);
        MainActivity m = quiz(Constantes.DIVISAO_INTEIRA).get();
        assertFalse(aTocar());
        opcao(m, true).performClick();
        esperar(3000);
        assertFalse(m.som_rcorrecta.isPlaying());

        preferencia("som_fundo", true);
        ActivityController<InicialActivity> menu = iniciar();
        assertTrue(aTocar());
        menu.pause();
        assertFalse(aTocar());
        menu.resume();
        assertTrue(aTocar());
    }
}
