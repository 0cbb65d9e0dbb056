/*
 * Goes from the start menu to the settings and back twice, toggling the sound switch each time. It
 * checks that the music follows the stored value once the menu is started again.
 */
package com.brivilor.respondame.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.preference.SwitchPreference;

import com.brivilor.respondame.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class PreferenciasActivityTest extends Jogo {

    /** Menu, "pref", a tap on the "som_fundo" switch, then Back: the menu that comes again. */
    private ActivityController<InicialActivity> mudarOSom(ActivityController<InicialActivity> menu, boolean antes) {
        clicar(menu.get(), R.id.pref);
        assertTrue(menu.get().isFinishing());
        ActivityController<PreferenciasActivity> pref = seguir(menu);
        // PreferenceActivity binds its preferences to the list through a posted message, so the
        // looper is idled before the rows are read.
        esperar(0);
        SwitchPreference relogio = (SwitchPreference) pref.get().findPreference("contra_relogio");
        SwitchPreference som = (SwitchPreference) pref.get().findPreference("som_fundo");
        assertTrue(relogio.isChecked());
        assertEquals(antes, som.isChecked());
        // Row 1, the second switch, is "som_fundo"; clicking it flips both the switch and the
        // stored value.
        pref.get().getListView().performItemClick(null, 1, 1);
        assertEquals(!antes, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("som_fundo", antes));
        pref.get().onBackPressed();
        return seguir(pref);
    }

    @Test
    public void osInterruptoresComecamLigadosEOSomObedece() {
        // Clearing the store drops the timed-mode value set before each test, so both switches
        // show their default, on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        ActivityController<InicialActivity> menu = iniciar();
        assertTrue(aTocar());
        menu = mudarOSom(menu, true);
        assertTrue(visivel(menu.get(), R.id.iniciar));
        // The menu started after the sound was turned off plays nothing.
        assertFalse(aTocar());
        menu = mudarOSom(menu, false);
        assertTrue(aTocar());
    }
}
