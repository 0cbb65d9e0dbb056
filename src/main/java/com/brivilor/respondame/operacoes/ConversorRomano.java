package com.brivilor.respondame.operacoes;

@SuppressWarnings("all")
public class ConversorRomano {

    /**
     * A leading digit means decimal to Roman, anything else means Roman to decimal. A
     * NumberFormatException comes back as an upper-case message, not as a throw.
     */
    public String CardinalRomano(String numero) {

        String s;
        //Um valor que é só um espaço ou uma tabulação fica vazio, e é recusado abaixo como palavra inválida
        while ((numero.equals(" ") || numero.equals("\t")) && !numero.equals("\n")) {
            numero = numero.trim();
        }
        //Verifica se esse primeiro caractere é número; a string vazia segue para o ramo romano
        if (!numero.isEmpty() && Character.isDigit(numero.charAt(0))) {
            try {
                //Transforma a string introduzida em int
                int arabic = Integer.parseInt(numero);
                //Se o valor é maior que 3999 retorne uma mensagem de erro
                if (arabic > 3999) {
                    // This is checked here so that the message names the limit; values from 1 to
                    // 3999 go on to NumeroRomano.
                    s = "O número deve ser menor ou igual a 3.999";
                } else {
                    //Cria um objeto numero romano
                    NumeroRomano N = new NumeroRomano(arabic);
                    //Obtém a representação do número em letras romanas
                    s = N + "";
                }
            } //A string introduzida não é um inteiro válido
            catch (NumberFormatException nfe) {
                // Reached for text such as "12a", and also for 0, which NumeroRomano rejects as
                // below 1.
                s = "Número Inválido!".toUpperCase();
            }
        } else {
            //O valor introduzido é uma string, deve comparar com a string do numero Romano
            try {
                //Transformo tudo em minusculas, pois o usuario poderá escrever em caixa alta
                String s1 = numero.toLowerCase();
                //Não pode começar com quatro letras iguais consecutivas
                if (s1.length() >= 4 && s1.charAt(0) == s1.charAt(1) && s1.charAt(0) == s1.charAt(2)
                        && s1.charAt(0) == s1.charAt(3)) {
                    // The check runs before trim and compares only the first four characters;
                    // "iiii" ends here.
                    s = "Valor inválido!".toUpperCase();
                } else {
                    //Remove os espaços em brancos no começo e no fim da string introduzida.
                    //Ou seja, '   xlii   ' fica 'xlii'
                    String roman = s1.trim();

                    //Converte da representação String do Número Romano para a forma int
                    NumeroRomano N = new NumeroRomano(roman);
                    //Cria uma string com o número decimal
                    s = N.toInt() + "";
                }
            }//A String introduzida contém caracteres que não são romanos ou vale mais de 3999
            catch (NumberFormatException nfe) {
                // Reached when the text is empty, when any letter is outside IVXLCDM, including
                // inner spaces, or when the sum is over 3999.
                s = "Palavra inválida!".toUpperCase();
            }
        }
        return s;
    }
}
