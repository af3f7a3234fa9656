/*
 * Drives compile-and-run for the single MicroJava source file named on the command line. The
 * scanner feeds the parser, which builds the syntax tree through the AST factory and symbol table
 * while errors gather in a shared list. Only when that list is empty is assembly generated into
 * out.mjasm, assembled into out.bin and executed; otherwise the errors are dumped.
 */
package main;

import assembler.Assembler;

import ast.impl.ConcreteAstFactory;
import ast.interfaces.AstFactory;
import ast.interfaces.Program;
import ast.interfaces.Visitor;

import erros.ListaErros;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;

import java_cup.runtime.Symbol;

import parser.MicroJavaParser;

import run.Run;

import scanner.MicroJavaScanner;

import symboltable.impl.ConcreteSymbolTable;
import symboltable.interfaces.SymbolTable;

public class Principal {
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Parâmetro para execução: arquivo fonte MJava");
			return;
		}
		String inFileName = args[0];
		FileInputStream in = new FileInputStream(inFileName);

		ListaErros listaErros = new ListaErros();

		MicroJavaScanner scanner = new MicroJavaScanner(in, listaErros);
		AstFactory astFactory = new ConcreteAstFactory();
		SymbolTable table = new ConcreteSymbolTable(astFactory);
		MicroJavaParser parser = new MicroJavaParser(scanner, astFactory, table);

		Symbol result = parser.parse();

		String outputName = "out.mjasm";
		String outputBin = "out.bin";
		File output = new File(outputName);
		// The output file is created before the error check, so it is created even when the
		// analysis fails.
		PrintStream outputStream = new PrintStream(output);
		Visitor genVisitor = new GenVisitor(outputStream);
		if (listaErros.tamanho() == 0) {
			System.out.println("Analise realizada com sucesso!");
			
			((Program) result.value).accept(genVisitor);
			// Closing flushes the assembly text before the assembler reads the file.
			outputStream.close();
			System.out.println("\nArquivo assembly gerado em out.mjasm");

			Assembler.callAssembler(outputName, outputBin);

			System.out.println("\n------------ Executando o programa:\n");

			// Both arguments given to the runner are the binary's path.
			String[] params = new String[2];
			params[0] = outputBin;
			params[1] = outputBin;
			Run.main(params);

		} else {
			outputStream.close();
			System.out.println("Erros encontrados na analise:");
			listaErros.dump();
		}

	}
}
