package scanner;

import erros.ListaErros;
import java_cup.runtime.Symbol;
import parser.TokenCodes;

/**
 * Scanner for MicroJava. Each token's left is its line and its right its column, both counted
 * from 1. A character that starts no token is recorded as a lexical error and skipped.
 */
%%

%public
%class MicroJavaScanner
%implements java_cup.runtime.Scanner
%function next_token
%type java_cup.runtime.Symbol
%unicode
%line
%column

%{
	private ListaErros erros;

	public MicroJavaScanner(java.io.InputStream in, ListaErros erros) {
		this(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
		this.erros = erros;
	}

	/** Records an error at the position given. */
	public void defErro(int linha, int coluna, String texto) {
		erros.adiciona(linha, coluna, texto);
	}

	/** Records a syntax error at the position of the token the parser could not take. */
	public void defErro(int linha, int coluna) {
		defErro(linha, coluna, "Erro de sintaxe");
	}

	/** Records an error at the position of the last token read. */
	public void defErro(String texto) {
		defErro(yyline + 1, yycolumn + 1, texto);
	}

	private Symbol token(int code) {
		return new Symbol(code, yyline + 1, yycolumn + 1);
	}

	private Symbol token(int code, Object value) {
		return new Symbol(code, yyline + 1, yycolumn + 1, value);
	}
%}

%eofval{
	return token(TokenCodes.EOF);
%eofval}

Ident = [a-zA-Z][a-zA-Z0-9_]*
Integer = [0-9]+
Float = [0-9]+ "." [0-9]+
Char = \'[^\'\\\r\n]\'
Comment = "//" [^\r\n]*
WhiteSpace = [ \t\f\r\n]+

%%

{WhiteSpace}  { }
{Comment}     { }

"program"     { return token(TokenCodes.K_PROGRAM); }
"class"       { return token(TokenCodes.K_CLASS); }
"if"          { return token(TokenCodes.K_IF); }
"else"        { return token(TokenCodes.K_ELSE); }
"while"       { return token(TokenCodes.K_WHILE); }
"read"        { return token(TokenCodes.K_READ); }
"print"       { return token(TokenCodes.K_PRINT); }
"return"      { return token(TokenCodes.K_RETURN); }
"void"        { return token(TokenCodes.K_VOID); }
"final"       { return token(TokenCodes.K_FINAL); }
"new"         { return token(TokenCodes.K_NEW); }

"+"           { return token(TokenCodes.OP_PLUS); }
"-"           { return token(TokenCodes.OP_MINUS); }
"*"           { return token(TokenCodes.OP_MULT); }
"/"           { return token(TokenCodes.OP_DIV); }
"%"           { return token(TokenCodes.OP_MOD); }
"=="          { return token(TokenCodes.OP_EQL); }
"!="          { return token(TokenCodes.OP_NEQL); }
">"           { return token(TokenCodes.OP_GT); }
">="          { return token(TokenCodes.OP_GEQL); }
"<"           { return token(TokenCodes.OP_LT); }
"<="          { return token(TokenCodes.OP_LEQL); }
"="           { return token(TokenCodes.OP_ATTRIB); }
";"           { return token(TokenCodes.SEMICOLON); }
","           { return token(TokenCodes.COMMA); }
"."           { return token(TokenCodes.DOT); }
"("           { return token(TokenCodes.PAR_OPEN); }
")"           { return token(TokenCodes.PAR_CLOSE); }
"{"           { return token(TokenCodes.COL_OPEN); }
"}"           { return token(TokenCodes.COL_CLOSE); }
"["           { return token(TokenCodes.BRACK_OPEN); }
"]"           { return token(TokenCodes.BRACK_CLOSE); }

{Ident}       { return token(TokenCodes.IDENT, yytext()); }
{Float}       { return token(TokenCodes.FLOAT, Double.valueOf(yytext())); }
{Char}        { return token(TokenCodes.CHAR, Character.valueOf(yytext().charAt(1))); }
{Integer}     {
	try {
		return token(TokenCodes.INTEGER, Integer.valueOf(yytext()));
	} catch (NumberFormatException e) {
		defErro(yyline + 1, yycolumn + 1, "Constante inteira invalida: " + yytext());
		return token(TokenCodes.INTEGER, Integer.valueOf(0));
	}
}

[^]           { defErro(yyline + 1, yycolumn + 1, "Caractere invalido: '" + yytext() + "'"); }
