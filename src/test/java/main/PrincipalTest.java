/*
 * Drives main.Principal end to end by replacing System.in, System.out and System.err, then
 * compares everything it printed with expected text. One path compiles and runs valid programs,
 * whose output follows the success header. Others feed broken sources and expect only the ordered
 * error list. The last test builds the scanner, parser, factory and symbol table directly and
 * checks what PrinterVisitor prints for the parsed tree.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ast.impl.ConcreteAstFactory;
import ast.interfaces.AstFactory;
import ast.interfaces.Program;

import erros.ListaErros;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import parser.MicroJavaParser;

import scanner.MicroJavaScanner;

import symboltable.impl.ConcreteSymbolTable;

/**
 * Runs main.Principal as a user does, on sources written to a temporary file; out.mjasm and
 * out.bin go to the working directory (target/ under Maven).
 */
public class PrincipalTest {

	/**
	 * Text Principal prints before the program's own output after a successful compile; the
	 * expectations for valid programs start with it.
	 */
	public static final String HEADER = "Analise realizada com sucesso!\n\nArquivo assembly gerado em out.mjasm\n\n"
			+ "------------ Executando o programa:\n\n";

	/** A main method, run with its standard streams captured. */
	public interface Main {
		/**
		 * Matches the shape of a static main, so Principal::main can be passed to capture.
		 */
		void main(String[] args) throws Exception;
	}

	/** Runs Principal with stdin; a single argument that starts with "program" is the source. */
	public static String run(String input, String... args) throws Exception {
		// Inline sources are recognised by their leading "program" and written to a temporary
		// file; any other argument is passed on as a path.
		if (args.length == 1 && args[0].startsWith("program")) {
			Path src = Files.createTempFile("prog", ".mj");
			Files.writeString(src, args[0]);
			args = new String[] { src.toString() };
		}
		return capture(input, Principal::main, args);
	}

	/** Runs main with args and stdin; returns stdout followed by "#ERR#" and stderr, if any. */
	public static String capture(String input, Main main, String... args) throws Exception {
		// The old streams are restored in finally, so a throwing main cannot leave later tests
		// writing into these buffers.
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		PrintStream oldErr = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		try {
			// Every stream uses UTF-8, so accented messages compare equal to the literals in the
			// expectations.
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(out, true, "UTF-8"));
			System.setErr(new PrintStream(err, true, "UTF-8"));
			main.main(args);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
			System.setErr(oldErr);
		}
		String text = out.toString("UTF-8");
		// The "#ERR#" marker appears only when something was written to stderr. Turning \r\n into
		// \n keeps the expectations independent of the platform's line separator.
		return (err.size() == 0 ? text : text + "#ERR#" + err.toString("UTF-8")).replace("\r\n", "\n");
	}

	@Test
	public void compilesAndRunsTheExample() throws Exception {
		// The basedir system property locates the examples directory when it is set; otherwise the
		// path is resolved from "..".
		Path example = Paths.get(System.getProperty("basedir", ".."), "examples", "exemplo.mj");
		assertEquals(HEADER + "       1       2       6      24     120       153      30.6",
				run("5\n", example.toAbsolutePath().toString()));
	}

	@Test
	public void runsEveryConstruct() throws Exception {
		String src = "program Tudo\n"
				+ "final int N = 4; final float PI = 3.5; final char C = '7';\n"
				+ "class Ponto { int x; float f; char[] nome; }\n"
				+ "int g; int[] ga; Ponto gp;\n"
				+ "{\n"
				+ "  float metade(float v) { return v / 2; }\n"
				+ "  int inteiro(int v) { return v; }\n"
				+ "  int resto(int a, int b, int c) { return a - b - c; }\n"
				+ "  int setes(int n) { while (n > 0) { if (n % 7 == 0) return n; n = n - 1; } return -1; }\n"
				+ "  int leia() { read(g); return g; }\n"
				+ "  void mostra(int v) { print(v, 4); ; }\n"
				+ "  void main() int i; float f; char[] cs; {\n"
				+ "    print(metade(3), 5); print(inteiro(2.9), 2); print(resto(10, 3, 2), 2);\n"
				+ "    print(setes(20), 3); print(-3 * N, 4); print(- 2.5 + 1, 5); print(1 + 2 * 3 - 4, 2);\n"
				+ "    f = -1.5; print(-f, 4); i = 3;\n"
				+ "    if (i == 3) print(1, 2); if (i != 3) print(0, 2); if (i < 4) print(2, 2);\n"
				+ "    if (i <= 3) print(3, 2); if (i > 2) print(4, 2); if (i >= 4) print(0, 2); else ;\n"
				+ "    if (f < i) { if (i > f) print(5, 2); else print(0, 2); } else print(0, 2);\n"
				+ "    ga = new int[3]; ga[2] = 9; gp = new Ponto; gp.x = ga[2] + ga[0]; gp.f = gp.x;\n"
				+ "    gp.nome = new char[2]; gp.nome[1] = C; print(gp.x, 2); print(gp.f + PI, 5);\n"
				+ "    print(gp.nome[1], 2); cs = new char[1]; cs[0] = 'z'; print(cs[0]); print(C);\n"
				+ "    mostra(resto(1, 2, 3)); inteiro(5);\n"
				+ "    read(i); print(i + leia(), 4); print(g, 3); print(7 / 2); print(1.0 / 4, 5);\n"
				+ "    read(ga[0]); read(gp.f); read(gp.nome[0]); print(ga[0] + gp.f, 5); print(gp.nome[0], 3);\n"
				+ "  }\n"
				+ "}\n";
		// Prints run together because most have no separator. The input is consumed in order:
		// read(i) takes 10 and leia takes 20, printed as "  30" and then " 20", followed by "3".
		// The later reads give 3, 1.5 and 65, so ga[0] + gp.f prints "  4.5". Chars print as their
		// codes, so '7' and 'z' give 55 and 122, forming "12.55512255" after " 12.5".
		assertEquals(HEADER + "  1.5 2 5 14 -12 -1.5 3 1.5 1 2 3 4 5 9 12.55512255  -4  30 203 0.25  4.5 65",
				run("10 20 3 1.5 65", src));
	}

	@Test
	public void listsErrorsAndRunsNothing() throws Exception {
		String out = run("", "program Erros\n"
				+ "final int K = 3;\n"
				+ "int x; int # y;\n"
				+ "{\n"
				+ "  int f(int a) { return 1.5; }\n"
				+ "  void g(int a, float b) { }\n"
				+ "  void h() { x = 1 }\n"
				+ "  void k() {\n"
				+ "    w = 1; x = new Nada; K = 4; x = 'c';\n"
				+ "    g(1); g(1, 'c'); x = f(1, 2);\n"
				+ "  }\n"
				+ "  void v(int a) { if (a > 0) if (a > 1) return a; } int e(int a) { if (a > 0) ; else return a; }\n"
				+ "}\n");
		assertEquals("Erros encontrados na analise:\n"
				+ "Linha 3, coluna 12: Caractere invalido: '#'\n"
				+ "Linha 5, coluna 30: Erro: o método 'f' deve retornar 'int'\n"
				+ "Linha 5, coluna 3: Erro: o método 'f' deve retornar 'int'\n"
				+ "Linha 7, coluna 20: Erro de sintaxe\n"
				+ "Linha 8, coluna 9: Comando ou expressao invalida\n"
				+ "Linha 9, coluna 5: Identificador desconhecido: w\n"
				+ "Linha 9, coluna 5: Atribuicao invalida: w = int\n"
				+ "Linha 9, coluna 20: Tipo desconhecido: Nada\n"
				+ "Linha 9, coluna 12: Atribuicao invalida: int = Nada\n"
				+ "Linha 9, coluna 26: Atribuicao invalida: Constantes nao podem ser alteradas\n"
				+ "Linha 9, coluna 33: Atribuicao invalida: int = char\n"
				+ "Linha 10, coluna 5: Erro: quantidade invalida de parametros (esperado: 2)\n"
				+ "Linha 10, coluna 11: Erro: parametros invalidos para o metodo g\n     Esperado: float\n"
				+ "Linha 10, coluna 26: Erro: quantidade invalida de parametros (esperado: 1)\n"
				+ "Linha 12, coluna 8: Erro: o método 'v' deve retornar 'void'\n"
				+ "Linha 14, coluna 1: Erro: O programa deve conter um método 'void main()'\n", out);
	}

	@Test
	public void recoversFromSyntaxErrorsInDeclarationsHeadersAndStatements() throws Exception {
		String out = run("", "program P\n"
				+ "final int K = ;\n"
				+ "int a b, c;\n"
				+ "{\n"
				+ "  void f(int x int y) { print(x); }\n"
				+ "  void main( { if (a = 1) { print(a); } z = 2; }\n"
				+ "}\n");
		assertEquals("Erros encontrados na analise:\n"
				+ "Linha 2, coluna 15: Erro de sintaxe\n"
				+ "Linha 3, coluna 7: Declaracao de constante invalida\n"
				+ "Linha 3, coluna 7: Erro de sintaxe\n"
				+ "Linha 4, coluna 1: Declaracao de variavel invalida\n"
				+ "Linha 5, coluna 16: Erro de sintaxe\n"
				+ "Linha 5, coluna 31: Identificador desconhecido: x\n"
				+ "Linha 6, coluna 3: Declaracao de metodo invalida\n"
				+ "Linha 6, coluna 14: Erro de sintaxe\n"
				+ "Linha 6, coluna 20: Identificador desconhecido: a\n"
				+ "Linha 6, coluna 22: Erro de sintaxe\n"
				+ "Linha 6, coluna 34: Comando ou expressao invalida\n"
				+ "Linha 6, coluna 35: Identificador desconhecido: a\n"
				+ "Linha 6, coluna 41: Identificador desconhecido: z\n"
				+ "Linha 6, coluna 41: Atribuicao invalida: z = int\n"
				+ "Linha 7, coluna 1: Declaracao de metodo invalida\n"
				+ "Linha 8, coluna 1: Erro: O programa deve conter um método 'void main()'\n", out);
		// A parse that no error production can resume still ends with the list, not an exception.
		out = run("", "program P { void main() { print(1) } ");
		// Both a missing semicolon and unclosed braces appear in this source; the second error
		// stops the analysis and closes the list.
		assertEquals("Erros encontrados na analise:\n"
				+ "Linha 1, coluna 36: Erro de sintaxe\n"
				+ "Linha 1, coluna 38: Erro de sintaxe: nao foi possivel continuar a analise\n", out);
	}

	@Test
	public void printsUsageWithoutFile() throws Exception {
		// Without arguments, only the usage message appears, written to stderr.
		assertEquals("#ERR#Parâmetro para execução: arquivo fonte MJava\n", run(""));
	}

	@Test
	public void printerVisitorPrintsParsedProgram() throws Exception {
		// The empty statement inside the loop body prints nothing, which the expected while text
		// below confirms.
		String src = "program P int g; { void main() int i; { i = 0; while (i < 2) { i = i + 1; ; } print(i, 3); } }";
		ListaErros erros = new ListaErros();
		AstFactory factory = new ConcreteAstFactory();
		// Parsing directly from an in-memory stream bypasses Principal, so no assembly or object
		// file is produced.
		MicroJavaParser parser = new MicroJavaParser(new MicroJavaScanner(
				new ByteArrayInputStream(src.getBytes(StandardCharsets.UTF_8)), erros), factory,
				new ConcreteSymbolTable(factory));
		// The value of the symbol returned by parse() is the root Program node.
		Program program = (Program) parser.parse().value;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		program.accept(new PrinterVisitor(new PrintStream(text, true, "UTF-8")));
		String out = text.toString("UTF-8");
		assertEquals(0, erros.tamanho());
		assertTrue(out.startsWith("program P\nint  g\n{\nvoid main()\nint  i\n{\ni\n = 0\n"), out);
		assertTrue(out.contains("while (i\n < 2\n){\ni\n = i\n + 1\n}\nprint(\ni\n, 3\n)\n}\n}\n"), out);
		// Any child that prints as "null" would fail this check.
		assertFalse(out.contains("null"), out);
	}
}
