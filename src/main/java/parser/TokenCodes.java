/*
 * Integer codes for the kinds of token: end of input and error, operators, punctuation, literal
 * and identifier classes, keywords, and a unary minus. The values run from 0 to 38 with no gaps or
 * repeats, so each kind is told apart by its number alone.
 */
package parser;

public class TokenCodes {
	/**
	 * Codes 0 and 1 are set apart for end of input and an error; real tokens start at 2.
	 */
	public static final int EOF        = 0;   // end of file
	public static final int error      = 1;   // error

	public static final int OP_PLUS    = 2;   // +
	public static final int OP_MINUS   = 3;   // -
	public static final int OP_MULT    = 4;   // *
	public static final int OP_DIV     = 5;   // /
	public static final int OP_MOD     = 6;   // %
	public static final int OP_EQL     = 7;   // ==
	public static final int OP_NEQL    = 8;   // not equal
	public static final int OP_GT      = 9;   // >
	public static final int OP_GEQL    = 10;   // >=
	public static final int OP_LT      = 11;   // <
	public static final int OP_LEQL    = 12;   // <=
	public static final int OP_ATTRIB  = 13;  // =
	public static final int SEMICOLON  = 14;  // ;
	public static final int COMMA      = 15;  // ,
	public static final int DOT        = 16;  // .
	public static final int PAR_OPEN   = 17;  // (
	public static final int PAR_CLOSE  = 18;  // )
	public static final int COL_OPEN   = 19;  // {
	public static final int COL_CLOSE  = 20;  // }
	public static final int BRACK_OPEN = 21;  // [
	public static final int BRACK_CLOSE= 22;  // ]
	
	/**
	 * Each of these codes names a class of lexemes rather than one fixed spelling, so many
	 * different texts share a code.
	 */
	public static final int INTEGER    = 23;  // integer number
	public static final int FLOAT      = 24;  // float number
	public static final int IDENT      = 25;  // identifier
	public static final int CHAR       = 26;  // char constant
	
	/**
	 * Reserved words, each with a code of its own apart from IDENT.
	 */
	public static final int K_PROGRAM  = 27;  // program
	public static final int K_CLASS    = 28;  // class
	public static final int K_IF       = 29;   // if
	public static final int K_ELSE     = 30;   // else
	public static final int K_WHILE    = 31;   // while
	public static final int K_READ     = 32;   // read
	public static final int K_PRINT    = 33;   // print
	public static final int K_RETURN   = 34;   // return
	public static final int K_VOID     = 35;   // void
	public static final int K_FINAL    = 36;   // final
	public static final int K_NEW      = 37;   // new
	/**
	 * UMINUS has no spelling of its own, because the - character is OP_MINUS; this code marks the
	 * unary use.
	 */
	public static final int UMINUS     = 38;   // unary minus
}
