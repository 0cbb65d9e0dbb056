/*
 * Spells a whole number from 0 to 999999 as a Portuguese cardinal in words, such as "Trezentos e
 * Quarenta e Cinco" for 345. The one method splits the value into a thousands count and a
 * remainder below one thousand. It breaks each of these into hundreds, tens and units digits that
 * index the word tables. Words are joined with " e ", "Cem" becomes "Cento" when more follows, and
 * a tens digit of 1 is spelled with a single teen word. Zero gives "Zero" and anything above
 * 999999 gives the error text.
 */
package com.brivilor.respondame.operacoes;

@SuppressWarnings("all")
public class CompExtensao {
    /**
     * Words for 1 to 20, read at value minus one; they serve the units digit, whole values under
     * twenty and a thousands count from 2 to 20.
     */
    static final String[] unidades = {"Um", "Dois", "Três", "Quatro", "Cinco", "Seis", "Sete", "Oito", "Nove", "Dez",
            "Onze", "Doze", "Treze", "Catorze", "Quinze", "Dezasseis", "Dezassete", "Dezoito", "Dezanove", "Vinte"};
    /**
     * Read at the units digit minus one when the tens digit is 1, so 15 uses index 4, "Quinze".
     */
    static final String[] unidade_dois = {"Onze", "Doze", "Treze", "Catorze", "Quinze", "Dezasseis", "Dezassete", "Dezoito", "Dezanove", "Vinte"};
    static final String[] decenas = {"Dez", "Vinte", "Trinta", "Quarenta", "Cinquenta", "Sessenta",
            "Setenta", "Oitenta", "Noventa"};
    /**
     * Index 0 holds "Cem", which is swapped for "Cento" whenever tens or units follow the
     * hundreds.
     */
    static final String[] centenas = {"Cem", "Duzentos", "Trezentos", "Quatrocentos", "Quinhentos", "Seiscentos",
            "Setecentos", "Oitocentos", "Novecentos"};
    static final String milesimos = "Mil";
    /**
     * Scratch text written during a call and left on the instance: cp holds the hundreds word, dz
     * and un the tens and units pieces, and ml the spelled thousands count.
     */
    String cp = "",un = "", dz = "", ml = "";
    String erro = "O numero deve ser menor ou igual a 999.999";

    /**
     * It has a return type, so this is an ordinary method, not a constructor; callers create an
     * instance first and then pass the number.
     */
    public String CompExtensao(int total) {

        int num, centena;
        int milhares;
        // Hides the static array of the same name, so the array is reached as this.unidades.
        int unidades;
        int dezenas;

        //Números acima do limite retornam a mensagem de erro
        if (total > 999999) {
            return this.erro;
        }
        //Se o número é zero retorna zero
        else if (total == 0) {
            return "Zero";
        }
        //Se o número é positivo e menor que 20 retorna o seu valor por extenso
        else if (total > 0 && total < 20) {
            // The loop stops at i equal to total, so 7 returns "Sete".
            for (int i = 1; i < 20; i++) {
                if (total == i) {
                    return this.unidades[i - 1];
                }
            }
        }
        //Se o número é menor que 1000
        else if (total < 1000) {

            //Pega os dígitos centenas, dezenas, unidades
            centena = total / 100;
            // Takes total modulo 100 to get the tens digit, then becomes the last digit; for 345
            // that is 45, then tens 4 and units 5.
            unidades = total - ((total / 100) * 100);
            dezenas = unidades / 10;
            unidades = total % 10;

            //Números múltiplos de cem
            if (unidades == 0 && dezenas == 0) {
                // 300 gives "Trezentos" and 100 gives "Cem".
                return this.centenas[centena - 1];
            }
            //Números múltiplos de dez
            else if (unidades == 0 && centena == 0) {
                return this.decenas[dezenas - 1];
            }
            //Números de um a nove
            else if (dezenas == 0 && centena == 0){
                return this.unidades[unidades - 1];
            }
            else if (centena == 0) {
                // Values 10 to 19 returned earlier, so this covers 21 to 99 with units, such as
                // "Vinte e Cinco" for 25.
                return this.decenas[dezenas - 1] + " e " + this.unidades[unidades - 1];
            }
            else {
                //"Cem" passa a "Cento" quando seguido de dezenas ou unidades
                if (this.centenas[centena - 1].toLowerCase().equals("Cem".toLowerCase())) {
                    // Only index 0 equals "Cem", so this runs for a hundreds digit of 1.
                    this.cp = "Cento";
                } else {
                    this.cp = this.centenas[centena - 1];
                }
                if (dezenas == 0) {
                    // 305 gives "Trezentos e Cinco".
                    return this.cp + " e " + this.unidades[unidades - 1];
                } else if (unidades == 0) {
                    return this.cp + " e " + this.decenas[dezenas - 1];
                } else {
                    //Números de onze a dezanove usam o array unidade_dois
                    if (this.decenas[dezenas - 1].toLowerCase().equals("Dez".toLowerCase())) {
                        // With a tens digit of 1 the teen word stands for both digits, so 115
                        // gives "Cento e Quinze".
                        this.dz = "";
                        this.un = "" + this.unidade_dois[unidades - 1];
                    } else {
                        this.dz = this.decenas[dezenas - 1];
                        this.un = " e " + this.unidades[unidades - 1];
                    }
                    // For 345 this gives "Trezentos e Quarenta e Cinco".
                    return this.cp + " e " + this.dz + this.un;
                }
            }
        }
        //Se o número é igual ou maior que mil
        else {
            milhares = total / 1000;
            // This is the remainder below one thousand only when milhares is 1; the larger-count
            // branch builds its own.
            num = (total - 1000);

            //Números de mil a mil novecentos e noventa e nove
            if (milhares == 1) {
                if (num == 0) {
                    return this.milesimos;
                } else if (num > 0 && num < 20) {
                    // 1007 gives "Mil e Sete".
                    return this.milesimos + " e " + this.unidades[num - 1];
                } else if (num < 1000) {

                    //Pega dígitos centenas, dezenas e unidades
                    centena = num / 100;
                    unidades = num - ((num / 100) * 100);
                    dezenas = unidades / 10;
                    unidades = num % 10;

                    //Números múltiplos de cem
                    if (unidades == 0 && dezenas == 0) {
                        // For example, 1300 gives "Mil e Trezentos".
                        return this.milesimos + " e " + this.centenas[centena - 1];
                    }
                    //Números múltiplos de dez
                    if (unidades == 0 && centena == 0) {
                        // 1040 gives "Mil e Quarenta".
                        return this.milesimos + " e " + this.decenas[dezenas - 1];
                    }
                    //Números de um a nove
                    if (dezenas == 0 && centena == 0) {
                        return this.milesimos + " e " + this.unidades[unidades - 1];
                    }
                    // Here dz and un each carry their own leading " e ", so 1045 gives "Mil e
                    // Quarenta e Cinco".
                    if (centena == 0) {
                        if (this.decenas[dezenas - 1].toLowerCase().equals("Dez".toLowerCase())) {
                            this.dz = "";
                            this.un = " e " + this.unidade_dois[unidades - 1];
                        } else {
                            this.dz = " e " + this.decenas[dezenas - 1];
                            this.un = " e " + this.unidades[unidades - 1];
                        }
                        return this.milesimos + this.dz + this.un;
                    }
                    //"Cem" passa a "Cento" quando seguido de dezenas ou unidades
                    if (this.centenas[centena - 1].toLowerCase().equals("Cem".toLowerCase())) {
                        this.cp = "Cento";
                    } else {
                        this.cp = "" + this.centenas[centena - 1];
                    }
                    // No " e " goes between "Mil" and a hundreds word that has more digits after
                    // it: 1305 gives "Mil Trezentos e Cinco".
                    if (dezenas == 0) {
                        return this.milesimos + " " + this.cp + " e " + this.unidades[unidades - 1];
                    }
                    if (unidades == 0) {
                        return this.milesimos + " " + this.cp + " e " + this.decenas[dezenas - 1];
                    }
                    // un carries its own " e " in both cases, so 1315 gives "Mil Trezentos e
                    // Quinze" and 1345 gives "Mil Trezentos e Quarenta e Cinco".
                    if (this.decenas[dezenas - 1].toLowerCase().equals("Dez".toLowerCase())) {
                        this.dz = "";
                        this.un = " e " + this.unidade_dois[unidades - 1];
                    } else {
                        this.dz = " e " + this.decenas[dezenas - 1];
                        this.un = " e " + this.unidades[unidades - 1];
                    }
                    return this.milesimos + " " + this.cp + this.dz + this.un;
                }
            }
            //Números a partir de dois mil
            else if (milhares > 0) {
                milhares = total / 1000;
                num = (total - 1000);
                centena = total / num;
                //Parte do número abaixo de mil
                int num_t = num - ((milhares - 1) * 1000);
                int dig_int = milhares;
                // Index into unidades that spells milhares itself, because that array holds value
                // minus one at each index: 2 reads "Dois", 20 reads "Vinte".
                int dig_int_dois = milhares - 1;
                String dig_string = "" + dig_int; //Número de milhar em string

                //Milhares de dois a vinte
                if (dig_int_dois > 0 && dig_int_dois < 20) {
                    // Handles thousands counts 2 to 20; counts 21 to 999 take the next branch.
                    for (int i = 1; i < 20; i++) {
                        if (dig_int_dois == i) {
                            this.ml = this.unidades[i];
                        }
                    }
                }
                //Milhares superiores a vinte
                else if (dig_int >= 20 && dig_int < 1000) {
                    //Pega dígitos centenas, dezenas e unidades do número de milhares
                    int centena_denovo = dig_int / 100;
                    // Digit split of the thousands count; for 235 it gives 2, 3 and 5.
                    int unidade_denovo = dig_int - ((dig_int / 100) * 100);
                    int dezena_denovo = unidade_denovo / 10;
                    unidade_denovo = dig_int % 10;

                    //Números múltiplos de cem
                    if (unidade_denovo == 0 && dezena_denovo == 0) {
                        this.ml = this.centenas[centena_denovo - 1];
                    } //Números múltiplos de dez
                    else if (unidade_denovo == 0 && centena_denovo == 0) {
                        this.ml = this.decenas[dezena_denovo - 1];
                    }
                    //Números de um a nove
                    else if (dezena_denovo == 0 && centena_denovo == 0){
                        this.ml = this.unidades[unidade_denovo - 1];
                    } else if (centena_denovo == 0) {
                        // A count of 35 gives "Trinta e Cinco".
                        this.ml = this.decenas[dezena_denovo - 1] + " e " + this.unidades[unidade_denovo - 1];
                    } else {
                        //"Cem" passa a "Cento" quando seguido de dezenas ou unidades
                        if (this.centenas[centena_denovo - 1].toLowerCase().equals("Cem".toLowerCase())) {
                            this.cp = "Cento";
                        } else {
                            this.cp = this.centenas[centena_denovo - 1];
                        }
                        if (dezena_denovo == 0) {
                            this.ml = this.cp + " e " + this.unidades[unidade_denovo - 1];
                        } else if (unidade_denovo == 0) {
                            this.ml = this.cp + " e " + this.decenas[dezena_denovo - 1];
                        } else {
                            if (this.decenas[dezena_denovo - 1].toLowerCase().equals("Dez".toLowerCase())) {
                                this.dz = "";
                                // A count with tens digit 1, such as 215, gives "Duzentos e
                                // Quinze".
                                this.un = this.unidade_dois[unidade_denovo - 1];
                            } else {
                                this.dz = this.decenas[dezena_denovo - 1];
                                this.un = " e " + this.unidades[unidade_denovo - 1];
                            }
                            // A count of 235 gives "Duzentos e Trinta e Cinco".
                            this.ml = this.cp + " e " + this.dz + this.un;
                        }
                    }
                }
                if(milhares>0&& num_t==0){
                    // 5000 gives "Cinco Mil".
                    return this.ml + " " + this.milesimos;
                }
                //Números de um a dezanove
                else if (num_t > 0 && num_t < 20) {
                    for (int i = 1; i < 20; i++) {
                        if (num_t == i) {
                            // 2007 gives "Dois Mil e Sete".
                            return this.ml + " " + this.milesimos + " e " + this.unidades[num_t - 1];
                        }
                    }
                }
                //Números superiores a dezanove
                else if (num_t < 1000) {

                    //Pega dígitos centenas, dezenas e unidades
                    centena = num_t / 100;
                    // num_t is total modulo 1000, such as 345 for 21345, split into digits as
                    // above.
                    unidades = num_t - ((num_t / 100) * 100);
                    dezenas = unidades / 10;
                    unidades = num_t % 10;

                    //Números múltiplos de cem
                    if (unidades == 0 && dezenas == 0) {
                        // 2300 gives "Dois Mil e Trezentos".
                        return this.ml + " " + this.milesimos + " e " + this.centenas[centena - 1];
                    } //Números múltiplos de dez
                    else if (unidades == 0 && centena == 0) {
                        return this.ml + " " + this.milesimos + " e " + this.decenas[dezenas - 1];
                    }
                    //Números de um a nove
                    else if (dezenas == 0 && centena == 0){
                        return this.ml + " " + this.milesimos + " e " + this.unidades[unidades - 1];
                    } else if (centena == 0) {
                        if (this.decenas[dezenas - 1].toLowerCase().equals("Dez".toLowerCase())) {
                            this.dz = "";
                            this.un = this.unidade_dois[unidades - 1];
                        } else {
                            this.dz = " e " + this.decenas[dezenas - 1];
                            this.un = this.unidades[unidades - 1];
                        }
                        // Unlike the branch for 1000 to 1999, the " e " before the units is added
                        // in this return rather than carried in un, so 2045 gives "Dois Mil e
                        // Quarenta e Cinco".
                        return this.ml + " " + this.milesimos + this.dz + " e " + this.un;
                    }
                    //"Cem" passa a "Cento" quando seguido de dezenas ou unidades
                    if (this.centenas[centena - 1].toLowerCase().equals("Cem".toLowerCase())) {
                        this.cp = "Cento";
                    } else {
                        this.cp = this.centenas[centena - 1];
                    }
                    if (dezenas == 0) {
                        // 2305 gives "Dois Mil Trezentos e Cinco".
                        return this.ml + " " + this.milesimos + " " + this.cp + " e " + this.unidades[unidades - 1];
                    } else if (unidades == 0) {
                        return this.ml + " " + this.milesimos + " " + this.cp + " e " + this.decenas[dezenas - 1];
                    }
                    if (this.decenas[dezenas - 1].toLowerCase().equals("Dez".toLowerCase())) {
                        this.dz = "";
                        this.un = this.unidade_dois[unidades - 1];
                    } else {
                        this.dz = " e " + this.decenas[dezenas - 1];
                        this.un = this.unidades[unidades - 1];
                    }
                    // For 21345, ml is "Vinte e Um" and the result is "Vinte e Um Mil Trezentos e
                    // Quarenta e Cinco"; 2315 gives "Dois Mil Trezentos e Quinze".
                    return this.ml + " " + this.milesimos + " " + this.cp + this.dz + " e " + this.un;
                }
            }
        }
        // Each value from 0 to 999999 returns above; this return is here because the compiler
        // cannot tell that the branches and loops cover every case.
        return this.erro;
    }
}
