/*
 * Opens the about screen from the menu and returns with Back. It checks the text, that the menu
 * stays alive beneath it, and that the music pauses while the about screen is shown.
 */
package com.brivilor.respondame.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilor.respondame.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SobreActivityTest extends Jogo {

    @Test
    public void mostraOSobreEVoltaAoMenu() {
        ActivityController<InicialActivity> menu = iniciar();
        clicar(menu.get(), R.id.sobre);
        ActivityController<SobreActivity> sobre = seguir(menu);
        ViewGroup conteudo = sobre.get().findViewById(android.R.id.content);
        // The first child of the about layout holds R.string.sobre.
        assertEquals(app.getString(R.string.sobre), ((TextView) conteudo.getChildAt(0)).getText().toString());
        assertFalse(menu.get().isFinishing());
        assertFalse(aTocar());

        sobre.get().onBackPressed();
        assertTrue(sobre.get().isFinishing());
        // baixoParado is true because the menu was fully covered and stopped, so it is restarted
        // before it resumes and its music plays again.
        voltar(sobre, menu, true);
        assertTrue(aTocar());
    }
}
