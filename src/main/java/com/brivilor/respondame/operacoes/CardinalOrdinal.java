/*
 * Turns a whole number up to 999999 into its Portuguese ordinal in words, such as "Tricentésimo
 * Quadragésimo Quinto" for 345. The one method splits the value into a thousands count and a part
 * below one thousand. It then breaks each part into hundreds, tens and units digits that index the
 * static word tables. Ordinal tables spell the part below one thousand, while a thousands count
 * above one is spelled with the cardinal tables, so 2003 reads "Dois Milésimos Terceiro". Zero
 * gives an empty string and values above 999999 give the error text.
 */
package com.brivilor.respondame.operacoes;

@SuppressWarnings("all")
public class CardinalOrdinal {
    /**
     * Cardinal words for 1 to 20, read at value minus one; here they only name a thousands count,
     * so index 1 gives "Dois" for 2000 to 2999.
     */
    static final String[] unidades_tres = {"Um", "Dois", "Três", "Quatro", "Cinco", "Seis", "Sete", "Oito", "Nove", "Dez",
            "Onze", "Doze", "Treze", "Catorze", "Quinze", "Dezasseis", "Dezassete", "Dezoito", "Dezanove", "Vinte"};
    /**
     * Read at the units digit minus one when the tens digit is 1, so 15 uses index 4, "Quinze".
     */
    static final String[] unidade_dois = {"Onze", "Doze", "Treze", "Catorze", "Quinze", "Dezasseis", "Dezassete", "Dezoito", "Dezanove", "Vinte"};
    static final String[] decenas_tres = {"Dez", "Vinte", "Trinta", "Quarenta", "Cinquenta", "Sessenta",
            "Setenta", "Oitenta", "Noventa"};
    /**
     * Read at the hundreds digit minus one; index 0 holds the bare "Cem", which the method swaps
     * for "Cento" when tens or units follow.
     */
    static final String[] centenas_tres = {"Cem", "Duzentos", "Trezentos", "Quatrocentos", "Quinhentos", "Seiscentos",
            "Setecentos", "Oitocentos", "Novecentos"};
    /**
     * Ordinal words for 1 to 10, read at value minus one; the method reaches this array as
     * this.unidades because a local int of the same name hides it.
     */
    static final String[] unidades = {"Primeiro", "Segundo", "Terceiro", "Quarto", "Quinto", "Sexto", "Sétimo","Oitavo","Nono","Décimo"};
    static final String[] decenas = {"Décimo","Vigésimo", "Trigésimo", "Quadragésimo", "Quinquagésimo", "Sexagésimo", "Septuagésimo", "Octogésimo","Nonagésimo"};
    static final String[] centenas = {"Centésimo","Duzentésimo", "Tricentésimo", "Quadringentésimo", "Quingentésimo","Sexcentésimo",
            "Septingentésimo","Octingentésimo","Noningentésimo"};
    /**
     * Index 0 stands alone for 1000 to 1999; index 1 follows a spelled thousands count of two or
     * more.
     */
    static final String[] milesimos = {"Milésimo","Milésimos"};
    static final String[] m_maior = {"Um","Dois","Três","Quatro","Cinco","Seis","Sete","Oito","Nove","Dez",
            "Onze","Doze","Treze","Catorze","Quinze","Dezasseis","Dezassete","Dezoito","Dezanove","Vinte","Vinte e um",
            "Vinte e dois","Vinte e três","Vinte e quatro","Vinte e cinco","Vinte e seis","Vinte e sete","Vinte e oito","Vinte e nove","Trinta",
            "Trinta e um","Trinta e dois","Trinta e três","Trinta e quatro","Trinta e cinco","Trinta e seis","Trinta e sete","Trinta e oito","Trinta e nove",
            "Quarenta"};
    static final String milesimos_tres = "Mil";
    /**
     * Scratch text written during a call and left on the instance: ml holds the spelled thousands
     * count, cp the hundreds word, dz and un the tens and units pieces.
     */
    String cp = "",un= "", dz = "", ml = "";
    /**
     * Returned for values over 999999 and by the final fallback return.
     */
    String erro = "O numero deve ser menor ou igual a 999.999";

    /**
     * It has a return type, so this is an ordinary method, not a constructor; callers create an
     * instance and then call it with the number.
     */
    public String CardinalOrdinal(int num) {

        int centena;
        // Hides the static array of the same name, which is why the array is always written as
        // this.unidades below.
        int unidades;
        int dezenas;
        int milhares;

        //Números acima do limite retornam a mensagem de erro
        if (num > 999999) {
            return this.erro;
        }
        //Se o número é zero retorna uma string vazia
        else if (num == 0) {
            return "";
        }
        //Se o número é positivo e menor que 11 retorna o seu ordinal por extenso
        else if (num > 0 && num < 11) {
            // The loop only matches i to num, so the result is unidades[num - 1]; 3 gives
            // "Terceiro".
            for (int i = 1; i < 11; i++) {
                if (num == i) {
                    return this.unidades[i - 1];
                }
            }
        }
        //Se o número é menor que 1000
        else if (num < 1000) {

            //Pega os dígitos centenas, dezenas, unidades
            centena = num / 100;
            // Holds num modulo 100 just long enough to take the tens digit, then becomes the last
            // digit; for 345 it is 45, giving tens 4 and units 5.
            unidades = num - ((num / 100) * 100);
            dezenas = unidades / 10;
            unidades = num % 10;

            //Números múltiplos de cem
            if (unidades == 0 && dezenas == 0) {
                // For 300 this gives "Tricentésimo".
                return this.centenas[centena - 1];
            }
            //Números múltiplos de dez
            else if (unidades == 0 && centena == 0) {
                return this.decenas[dezenas - 1];
            }
            //Números de um a nove
            else if (dezenas == 0 && centena == 0){
                return this.unidades[unidades - 1];
            } else if (centena == 0) {
                // For 23 this gives "Vigésimo Terceiro".
                return this.decenas[dezenas - 1] + " " + this.unidades[unidades - 1];
            } else if (dezenas == 0) {
                return this.centenas[centena - 1] + " " + this.unidades[unidades - 1];
            } else if (unidades == 0) {
                return this.centenas[centena - 1] + " " + this.decenas[dezenas - 1];
            } else {
                // For 345 this joins "Tricentésimo", "Quadragésimo" and "Quinto" with single
                // spaces.
                return this.centenas[centena - 1]+ " " + this.decenas[dezenas - 1] + " " + this.unidades[unidades - 1];
            }
        }
        //Se o número é igual ou maior que mil
        else {
            milhares = num / 1000;
            // This is the part below one thousand only while milhares is 1; the branch for larger
            // counts computes its own remainder.
            int num_d = num - 1000;

            //Números de mil a mil novecentos e noventa e nove
            if (milhares == 1) {
                if (num_d == 0) {
                    return this.milesimos[0];
                } else if (num_d > 0 && num_d < 11) {
                    // For 1007 this gives "Milésimo Sétimo".
                    return this.milesimos[0] + " " + this.unidades[num_d - 1];
                } else if (num_d < 1000) {

                    //Pega dígitos centenas, dezenas e unidades
                    centena = num_d / 100;
                    unidades = num_d - ((num_d / 100) * 100);
                    dezenas = unidades / 10;
                    unidades = num_d % 10;

                    //Números múltiplos de cem
                    if (unidades == 0 && dezenas == 0) {
                        return this.milesimos[0] + " " + this.centenas[centena - 1];
                    } //Números múltiplos de dez
                    else if (unidades == 0 && centena == 0) {
                        return this.milesimos[0] + " " + this.decenas[dezenas - 1];
                    }
                    //Números de um a nove
                    else if (dezenas == 0 && centena == 0){
                        return this.milesimos[0] + " " + this.unidades[unidades - 1];
                    } else if (centena == 0) {
                        return this.milesimos[0] + " " + this.decenas[dezenas - 1] + " " + this.unidades[unidades - 1];
                    } else if (dezenas == 0) {
                        return this.milesimos[0] + " " + this.centenas[centena - 1] + " " + this.unidades[unidades - 1];
                    } else if (unidades == 0) {
                        return this.milesimos[0] + " " + this.centenas[centena - 1] + " " + this.decenas[dezenas - 1];
                    } else {
                        // For 1345 the result is "Milésimo Tricentésimo Quadragésimo Quinto".
                        return this.milesimos[0] + " " + this.centenas[centena - 1] + " " + this.decenas[dezenas - 1] + " " + this.unidades[unidades - 1];
                    }
                }
            }
            //Números a partir de dois mil
            else if (milhares > 0) {
                milhares = num / 1000;
                // Subtracting 1000 here and (milhares - 1) * 1000 below leaves num modulo 1000;
                // for 21345, resto is 20345 and num_t becomes 345.
                int resto = num - 1000;
                //Parte do número abaixo de mil
                int num_t = resto - ((milhares - 1) * 1000);
                int dig_int = milhares;
                // Index into unidades_tres that spells milhares itself, because that array holds
                // value minus one at each index: milhares 2 reads "Dois", milhares 20 reads
                // "Vinte".
                int dig_int_dois = milhares - 1;

                //Milhares de dois a vinte
                if (dig_int_dois > 0 && dig_int_dois < 20) {
                    // Covers thousands counts 2 to 20; a count of 20 ends here, so the next branch
                    // handles 21 to 999.
                    for (int i = 1; i < 20; i++) {
                        if (dig_int_dois == i) {
                            this.ml = this.unidades_tres[i];
                        }
                    }
                }
                //Milhares superiores a vinte
                else if (dig_int >= 20 && dig_int < 1000) {

                    //Pega dígitos centenas, dezenas e unidades do número de milhares
                    int centena_denovo = dig_int / 100;
                    // Same hundreds, tens and units split, applied to the thousands count; for 235
                    // it gives 2, 3 and 5.
                    int unidade_denovo = dig_int - ((dig_int / 100) * 100);
                    int dezena_denovo = unidade_denovo / 10;
                    unidade_denovo = dig_int % 10;

                    //Números múltiplos de cem
                    if (unidade_denovo == 0 && dezena_denovo == 0) {
                        this.ml = this.centenas_tres[centena_denovo - 1];
                    } //Números múltiplos de dez
                    else if (unidade_denovo == 0 && centena_denovo == 0) {
                        this.ml = this.decenas_tres[dezena_denovo - 1];
                    }
                    //Números de um a nove
                    else if (dezena_denovo == 0 && centena_denovo == 0){
                        this.ml = this.unidades_tres[unidade_denovo - 1];
                    } else if (centena_denovo == 0) {
                        // A count of 35 gives "Trinta e Cinco".
                        this.ml = this.decenas_tres[dezena_denovo - 1] + " e " + this.unidades_tres[unidade_denovo - 1];
                    } else {
                        //"Cem" passa a "Cento" quando seguido de dezenas ou unidades
                        if (this.centenas_tres[centena_denovo - 1].toLowerCase().equals("Cem".toLowerCase())) {
                            // Index 0 is the only entry equal to "Cem", so this runs exactly when
                            // the hundreds digit is 1; a count of 105 gives "Cento e Cinco".
                            this.cp = "Cento";
                        } else {
                            this.cp = this.centenas_tres[centena_denovo - 1];
                        }
                        if (dezena_denovo == 0) {
                            this.ml = this.cp + " e " + this.unidades_tres[unidade_denovo - 1];
                        } else if (unidade_denovo == 0) {
                            this.ml = this.cp + " e " + this.decenas_tres[dezena_denovo - 1];
                        } else {
                            //Números de onze a dezanove usam o array unidade_dois
                            if (this.decenas_tres[dezena_denovo - 1].toLowerCase().equals("Dez".toLowerCase())) {
                                // "Dez" sits only at index 0, so this is the tens digit 1 case;
                                // the teen word replaces both digits and 215 gives "Duzentos e
                                // Quinze".
                                this.dz = "";
                                this.un = this.unidade_dois[unidade_denovo - 1];
                            } else {
                                this.dz = this.decenas_tres[dezena_denovo - 1];
                                this.un = " e " + this.unidades_tres[unidade_denovo - 1];
                            }
                            // With tens above one, 235 gives "Duzentos e Trinta e Cinco".
                            this.ml = this.cp + " e " + this.dz + this.un;
                        }
                    }
                }
                if(milhares>0&& num_t==0){
                    // Exact thousands use the plural word, so 5000 gives "Cinco Milésimos".
                    return this.ml + " " + this.milesimos[1];
                }
                //Números de um a dez
                else if (num_t > 0 && num_t < 11) {
                    for (int i = 1; i < 11; i++) {
                        if (num_t == i) {
                            // For 2003 this gives "Dois Milésimos Terceiro".
                            return this.ml + " " + this.milesimos[1] + " " + this.unidades[num_t - 1];
                        }
                    }
                }
                //Números superiores a dez
                else if (num_t < 1000) {

                    //Pega dígitos centenas, dezenas e unidades
                    centena = num_t / 100;
                    unidades = num_t - ((num_t / 100) * 100);
                    dezenas = unidades / 10;
                    unidades = num_t % 10;

                    //Números múltiplos de cem
                    if (unidades == 0 && dezenas == 0) {
                        return this.ml + " " + this.milesimos[1] + " " + this.centenas[centena - 1];
                    } //Números múltiplos de dez
                    else if (unidades == 0 && centena == 0) {
                        return this.ml + " " + this.milesimos[1] + " " + this.decenas[dezenas - 1];
                    }
                    //Números de um a nove
                    else if (dezenas == 0 && centena == 0){
                        return this.ml + " " + this.milesimos[1] + " " + this.unidades[unidades - 1];
                    } else if (centena == 0) {
                        return this.ml + " " + this.milesimos[1] + " " + this.decenas[dezenas - 1] + " " +this.unidades[unidades - 1];
                    } else if (dezenas == 0) {
                        return this.ml + " " + this.milesimos[1] + " " + this.centenas[centena - 1] + " " + this.unidades[unidades - 1];
                    } else if (unidades == 0) {
                        return this.ml + " " + this.milesimos[1] + " " + this.centenas[centena - 1] + " " + this.decenas[dezenas - 1];
                    } else {
                        // For 21345 the result is "Vinte e Um Milésimos Tricentésimo Quadragésimo
                        // Quinto".
                        return this.ml + " " + this.milesimos[1] + " " + this.centenas[centena - 1] + " " + this.decenas[dezenas - 1] + " " + this.unidades[unidades - 1];
                    }
                }
            }
        }
        // Each value from 0 to 999999 returns earlier; the compiler still needs a return here
        // because it cannot tell that the branches and loops above cover every case.
        return this.erro;
    }
}
