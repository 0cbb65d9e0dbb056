/*
 * Draws many questions straight from MainActivity.GestorLayout(), without the screen flow, to
 * check the question rules for every category and level: 8 categories by 4 levels by 100 draws,
 * 3,200 questions in all.
 */
package com.brivilor.respondame.actividades;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityRegrasTest extends Jogo {

    /**
     * Each question of a game is a new MainActivity with new lists of drawn numbers: here one
     * activity for each category and level asks a hundred.
     */
    @Test
    public void todasAsCategoriasPerguntamBemEmTodosOsNiveis() {
        for (int categoria = 0; categoria < 8; categoria++) {
            for (int nivel = 1; nivel <= 4; nivel++) {
                Intent intent = new Intent(app, MainActivity.class)
                        .putExtra("categoria", categoria).putExtra("nivel", nivel);
                // Only create() runs, which is enough for GestorLayout() to fill the question
                // views.
                MainActivity quiz = Robolectric.buildActivity(MainActivity.class, intent).create().get();
                for (int pergunta = 0; pergunta < 100; pergunta++) {
                    MainActivity.numerosEscolhidos.clear();
                    MainActivity.numerosExistente.clear();
                    quiz.GestorLayout();
                    verificarPergunta(quiz, categoria);
                }
            }
        }
    }
}
