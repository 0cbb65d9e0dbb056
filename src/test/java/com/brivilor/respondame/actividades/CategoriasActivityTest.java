/*
 * Walks from the start menu to the categories screen and back. It checks that CategoriaAdapter
 * shows every name from R.array.categorias in order, and that the background music never stops
 * along the way.
 */
package com.brivilor.respondame.actividades;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilor.respondame.R;
import com.brivilor.respondame.utils.CategoriaAdapter;
import com.brivilor.respondame.utils.Constantes;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class CategoriasActivityTest extends Jogo {

    @Test
    public void listaAsOitoCategoriasEVoltaAoMenu() {
        ActivityController<InicialActivity> menu = iniciar();
        clicar(menu.get(), R.id.iniciar);
        ActivityController<CategoriasActivity> categorias = seguir(menu);
        ListView lista = categorias.get().findViewById(R.id.lista_categoria);
        ListAdapter adapter = lista.getAdapter();
        assertTrue(adapter instanceof CategoriaAdapter);
        String[] nomes = app.getResources().getStringArray(R.array.categorias);
        // Each row is built with getView and no recycled view, and its TextView text is collected,
        // so the comparison uses what a user would read.
        String[] linhas = new String[adapter.getCount()];
        for (int i = 0; i < linhas.length; i++) {
            linhas[i] = ((TextView) adapter.getView(i, null, lista)).getText().toString();
        }
        assertArrayEquals(nomes, linhas);
        // Eight names match the eight categories that the quiz tests loop over; the three checks
        // below tie Constantes indexes to their rows.
        assertEquals(8, nomes.length);
        assertEquals("Números Ordinais", nomes[Constantes.ORDINAIS]);
        assertEquals("Romano para Cardinal", nomes[Constantes.ROMANO_CARDINAL]);
        assertEquals("Divisão Inteira", nomes[Constantes.DIVISAO_INTEIRA]);
        assertTrue(aTocar());

        // Back on the categories screen starts the menu again, and seguir then brings it up.
        categorias.get().onBackPressed();
        ActivityController<InicialActivity> deNovo = seguir(categorias);
        assertTrue(visivel(deNovo.get(), R.id.iniciar));
        // The music still plays after the round trip.
        assertTrue(aTocar());
    }
}
