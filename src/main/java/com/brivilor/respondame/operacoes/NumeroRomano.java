package com.brivilor.respondame.operacoes;

/**
 * Holds a value from 1 to 3999; both constructors enforce this.
 */
@SuppressWarnings("all")
   public class NumeroRomano
   {
   // Array de inteiros em ordem decrescente
   private static int[] numbers = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};

   // Letras encontradas no algarismo romano
   private static String[] letters = {"M", "CM", "D", "CD", "C", "XC",
                                      "L", "XL", "X", "IX", "V", "IV", "I"};

   

// Atributo
      private int num = 0;
      
      

   public NumeroRomano( int arabic )
   {
      if ( arabic < 1 )
         throw new NumberFormatException( "O valor no Numero Romano deve ser positivo!." );
      if ( arabic > 3999 )
         throw new NumberFormatException( "O valor do Numero Romano deve ser 3999 ou menor que este.");
      num = arabic;
   }
   
   /**
    * Sums letter values; a smaller letter before a larger one adds their difference and consumes
    * both. "XLII" gives 40 + 1 + 1 = 42. Letter order is not otherwise checked, so "IC" gives 99.
    */
   public NumeroRomano( String roman )
   {
      if( roman.length() == 0 )
         throw new NumberFormatException( "Uma string vazia nao define um numero Romano." );
      
      // Upper-cased because letterToNumber matches only capitals, and ConversorRomano passes the
      // text lower-cased.
      roman = roman.toUpperCase();
      char letter;
      int arabic = 0,
            number, nextNumber;
      // Calcula o valor decimal cada digito romano e o soma 
      for ( int i = 0; i < roman.length(); )
      {
         // Pega o digito atual
         letter = roman.charAt( i );
         number = letterToNumber( letter );
         // Se e' o ultimo digito, adiciona o seu valor e termina o Laco
         if ( ++i == roman.length() )
         {
            arabic += number;
            // i now equals the length, so the loop ends.
            continue;
         }
         
         // Get proximo digito
         nextNumber = letterToNumber( roman.charAt(i) );
         
         // Se o proximo digito e' maior, entao esse e deve comecar um par de
         // subtraido da soma
         if ( nextNumber > number )
         {
            // Adiciona/subtrai o par
            arabic += ( nextNumber - number );
            
            // Increments 'i' para a proxima iteracao
            i++;
         }

         // Proximo digito maior nao concorda...simplesmente adiciona este ao
         // do digito corrente
         else
            arabic += number;
      } // End Laco for
      
      // No lower-bound check is needed: a non-empty string of valid letters always sums to at
      // least 1.
      if (arabic > 3999)
         throw new NumberFormatException( "O valor do Numero Romano deve ser 3999 ou menor que este.");
      
      num = arabic;
   }

   // Converte letras romanas para numeros decimais correspondentes
   private int letterToNumber( char letter )
   {
      int i;
      switch( letter )
      {
         case 'I':  i =    1;  break;
         case 'V':  i =    5;  break;
         case 'X':  i =   10;  break;
         case 'L':  i =   50;  break;
         case 'C':  i =  100;  break;
         case 'D':  i =  500;  break;
         case 'M':  i = 1000;  break;
         default:
            // Any other character, including spaces and digits, throws NumberFormatException,
            // which ConversorRomano catches.
            throw new NumberFormatException
               ( "Caractere Invalido \"" + letter +
                  "\" em Numero Romano" );
      }
      return i;
   }
   
  
   // Converte esta classe para a representacao String de um Numero Romano
   public String toString()
   {
      String roman = "";
      int N = num;

      
      // This is a greedy pass over the descending table, which includes the subtractive pairs:
      // 1994 gives M, CM, XC, IV, so "MCMXCIV".
      for ( int i = 0; i < this.numbers.length; ++i )
         while ( N >= this.numbers[i] )
         {
            roman += this.letters[i];
            N -= this.numbers[i];
         }
      
      return roman;
   }
   // Conveter esta classe para valor int
   public int toInt() { return num; }
}
