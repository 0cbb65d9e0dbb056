/*
 * Defines nine distinct integer codes, 0 through 8, that name kinds of number exercise; each value
 * is unique, so a code can be matched with a plain equality test.
 */
package com.brivilor.respondame.utils;

public class Constantes {

    public static final int ORDINAIS = 0;

    public static final int EXTENSO = 1;
    public static final int CARDINAL_ROMANO = 2;
    public static final int ROMANO_CARDINAL = 3;

    /*–––––––––––––– CONSTANTES DAS OPERAÇÕES ARITMÉTICAS ––––––––––––––*/
    public static final int ADICAO = 4;
    public static final int SUBTRACAO = 5;
    public static final int MULTIPLICACAO = 6;
    public static final int DIVISAO_INTEIRA = 7;
    public static final int OPERACOES_BASICAS = 8;
}
