/*
 * Checks that a program run through PrincipalTest.run leaves an out.bin that run.Run can execute
 * again. It also checks that runtime faults, damaged or missing object files and bad assembly are
 * reported as messages. Generated files go in a JUnit temporary directory.
 */
package run;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static main.PrincipalTest.HEADER;

import assembler.Assembler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import main.PrincipalTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The object file as run.Run loads it again, faults while running, and the assembler's errors.
 */
public class RunTest {

	@TempDir
	Path dir;

	@Test
	public void runsObjectFileAgain() throws Exception {
		// Input 21 is read into g, and print pads dobro(21) = 42 to width 3, giving " 42".
		String src = "program P int g; { int dobro(int v) { return 2 * v; } void main() { read(g); print(dobro(g), 3); } }";
		assertEquals(HEADER + " 42", PrincipalTest.run("21", src));
		Path copy = dir.resolve("prog.bin");
		// The copy is taken right after the run, so it holds the object file just produced.
		Files.copy(Path.of("out.bin"), copy);
		// Rerunning the copy with input 7 prints " 14" with no HEADER prefix.
		assertEquals(" 14", PrincipalTest.capture("7", Run::main, copy.toString(), copy.toString()));
	}

	/**
	 * Runs Run.main on the given file with empty input and returns the captured output.
	 */
	private static String rerun(String file) throws Exception {
		return PrincipalTest.capture("", Run::main, file);
	}

	@Test
	public void reportsFaultsAsMessages() throws Exception {
		// Output written before a fault is kept: "1" is printed, a[2] on a length-2 array stops
		// the run, and print(2) is never reached.
		assertEquals(HEADER + "1#ERR#Erro de execucao: indice fora dos limites: 2 (tamanho 2)\n", PrincipalTest.run("",
				"program P { void main() int[] a; { a = new int[2]; print(1); a[2] = 5; print(2); } }"));
		// c is never assigned, so reading c.x hits a null reference.
		assertEquals(HEADER + "#ERR#Erro de execucao: referencia nula\n", PrincipalTest.run("",
				"program P class C { int x; } { void main() C c; { print(c.x); } }"));
		assertEquals(HEADER + "#ERR#Erro de execucao: divisao por zero\n", PrincipalTest.run("",
				"program P { void main() int z; { z = 0; print(5 % z); } }"));
	}

	@Test
	public void rejectsDamagedObjectFile() throws Exception {
		Path bin = dir.resolve("bad.bin");
		Files.write(bin, "not an object file".getBytes());
		assertEquals("#ERR#Arquivo objeto invalido: assinatura invalida (nao e um arquivo objeto MicroJava)\n",
				rerun(bin.toString()));
		Path asm = dir.resolve("ok.mjasm");
		Files.writeString(asm, "data 0\nconst 1\nconst 1\nprint\nreturn\n");
		Assembler.callAssembler(asm.toString(), bin.toString());
		byte[] code = Files.readAllBytes(bin);
		// Cutting the last 3 bytes keeps the signature, so the file is reported as truncated.
		Files.write(bin, java.util.Arrays.copyOf(code, code.length - 3));
		assertEquals("#ERR#Arquivo objeto invalido: arquivo truncado\n", rerun(bin.toString()));
		assertEquals("#ERR#Erro: arquivo objeto nao encontrado: nada.bin\n", rerun("nada.bin"));
	}

	@Test
	public void assemblerNamesTheFaultyLine() throws Exception {
		Path asm = dir.resolve("bad.mjasm");
		String bin = dir.resolve("bad.bin").toString();
		// The unknown instruction "push" is on the fourth line, counting from 1.
		Files.writeString(asm, "data 0\njmp main\nlabel main\npush 1\nreturn\n");
		assertEquals("Linha 4: instrucao desconhecida: push",
				assertThrows(IOException.class, () -> Assembler.callAssembler(asm.toString(), bin)).getMessage());
		Files.writeString(asm, "data 0\njmp main\nlabel principal\nreturn\n");
		assertEquals("Linha 2: rotulo nao definido: main",
				assertThrows(IOException.class, () -> Assembler.callAssembler(asm.toString(), bin)).getMessage());
	}
}
