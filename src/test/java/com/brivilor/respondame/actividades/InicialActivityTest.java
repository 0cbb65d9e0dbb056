/*
 * Checks the start menu: its four buttons and the music at launch, the exit confirmation with both
 * answers, and Back, which closes the app and releases the music player until the app is launched
 * again.
 */
package com.brivilor.respondame.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.brivilor.respondame.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class InicialActivityTest extends Jogo {

    @Test
    public void arrancaNoMenuComMusica() {
        ActivityController<InicialActivity> menu = iniciar();
        for (int id : new int[]{R.id.iniciar, R.id.sobre, R.id.pref, R.id.sair}) {
            assertTrue(visivel(menu.get(), id));
        }
        assertTrue(aTocar());
    }

    @Test
    public void sairPerguntaAntesDeFechar() {
        ActivityController<InicialActivity> menu = iniciar();
        clicar(menu.get(), R.id.sair);
        // The exit button opens an appcompat AlertDialog, whose title view is found by appcompat's
        // alertTitle id.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView titulo = dialogo.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Deseja abandonar o QNE?", titulo.getText().toString());
        dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling with zero delay runs the tasks the click posted, such as the dialog's dismissal,
        // before the checks.
        esperar(0);
        assertFalse(dialogo.isShowing());
        assertFalse(menu.get().isFinishing());
        assertTrue(aTocar());

        clicar(menu.get(), R.id.sair);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(0);
        // Yes finishes the menu, and QnEApp's music player field goes back to null.
        assertTrue(menu.get().isFinishing());
        assertNull(musica());
        // The rest of the lifecycle is run, so the finished activity ends destroyed as it would on
        // Android.
        menu.pause().stop().destroy();
    }

    @Test
    public void voltarLibertaAMusicaEFecha() {
        ActivityController<InicialActivity> menu = iniciar();
        menu.get().onBackPressed();
        assertTrue(menu.get().isFinishing());
        assertNull(musica());
        menu.pause().stop().destroy();
        // The app started again plays its music again.
        iniciar();
        assertTrue(aTocar());
    }
}
