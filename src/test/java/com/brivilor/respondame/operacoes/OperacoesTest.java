/*
 * JUnit 4 tests pinning the exact Portuguese strings returned by three number converters: Roman
 * numerals in both directions, ordinals in words and cardinals in words. Each test builds its own
 * converter, and invalid input is checked through the message strings that come back, not through
 * exceptions.
 */
package com.brivilor.respondame.operacoes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OperacoesTest {

    /**
     * The ten-second timeout bounds the 3999-step round-trip loop below.
     */
    @Test(timeout = 10000)
    public void romanoNosDoisSentidosDe1A3999() {
        ConversorRomano conversor = new ConversorRomano();
        assertEquals("XLII", conversor.CardinalRomano("42"));
        assertEquals("MCMXCIV", conversor.CardinalRomano("1994"));
        assertEquals("MMMCMXCIX", conversor.CardinalRomano("3999"));
        assertEquals("42", conversor.CardinalRomano("XLII"));
        // Lowercase Roman input is accepted.
        assertEquals("4", conversor.CardinalRomano("iv"));
        for (int n = 1; n <= 3999; n++) {
            // Round trip: 1994 becomes "MCMXCIV", and converting that back must give "1994" again.
            assertEquals(String.valueOf(n), conversor.CardinalRomano(conversor.CardinalRomano(String.valueOf(n))));
        }
        // Each kind of bad input has its own message: above 3999, zero, a symbol repeated four
        // times, a letter that is not a Roman symbol, and empty or whitespace-only text.
        assertEquals("O número deve ser menor ou igual a 3.999", conversor.CardinalRomano("4000"));
        assertEquals("NÚMERO INVÁLIDO!", conversor.CardinalRomano("0"));
        assertEquals("VALOR INVÁLIDO!", conversor.CardinalRomano("IIII"));
        assertEquals("PALAVRA INVÁLIDA!", conversor.CardinalRomano("XLA"));
        assertEquals("PALAVRA INVÁLIDA!", conversor.CardinalRomano(""));
        assertEquals("PALAVRA INVÁLIDA!", conversor.CardinalRomano(" "));
        assertEquals("PALAVRA INVÁLIDA!", conversor.CardinalRomano("\t"));
    }

    @Test
    public void ordinaisPorExtenso() {
        CardinalOrdinal ordinal = new CardinalOrdinal();
        assertEquals("Sétimo", ordinal.CardinalOrdinal(7));
        assertEquals("Vigésimo Primeiro", ordinal.CardinalOrdinal(21));
        assertEquals("Tricentésimo Quadragésimo Sétimo", ordinal.CardinalOrdinal(347));
        assertEquals("Milésimo", ordinal.CardinalOrdinal(1000));
        // Above one thousand the multiplier is spelled out and "Milésimos" is plural.
        assertEquals("Dois Milésimos Primeiro", ordinal.CardinalOrdinal(2001));
        assertEquals("Quinhentos e Dezassete Milésimos", ordinal.CardinalOrdinal(517000));
        // Zero gives an empty string, not a word.
        assertEquals("", ordinal.CardinalOrdinal(0));
        assertEquals("O numero deve ser menor ou igual a 999.999", ordinal.CardinalOrdinal(1000000));
    }

    @Test
    public void cardinaisPorExtenso() {
        CompExtensao extenso = new CompExtensao();
        assertEquals("Zero", extenso.CompExtensao(0));
        assertEquals("Dezassete", extenso.CompExtensao(17));
        assertEquals("Cinquenta", extenso.CompExtensao(50));
        assertEquals("Quarenta e Dois", extenso.CompExtensao(42));
        assertEquals("Mil Novecentos e Noventa e Nove", extenso.CompExtensao(1999));
        assertEquals("Quinhentos e Dezassete", extenso.CompExtensao(517));
        // The thousands part is joined with "e" only when the remainder is a whole hundred, as in
        // 5500, 1100 and 1300, but not 1301.
        assertEquals("Cinco Mil e Quinhentos", extenso.CompExtensao(5500));
        assertEquals("Mil e Cem", extenso.CompExtensao(1100));
        assertEquals("Mil e Trezentos", extenso.CompExtensao(1300));
        assertEquals("Mil Trezentos e Um", extenso.CompExtensao(1301));
        // Cardinals share the 999.999 limit used for ordinals.
        assertEquals("O numero deve ser menor ou igual a 999.999", extenso.CompExtensao(1000000));
    }
}
