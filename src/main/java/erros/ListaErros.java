package erros;

import java.util.ArrayList;
import java.util.List;

/**
 * Errors found by the scanner, the parser and the semantic checks, kept in the order found.
 */
public class ListaErros {

	/**
	 * One error with the line and column where it was found.
	 */
	private static class Erro {
		int linha;
		int coluna;
		String texto;

		Erro(int linha, int coluna, String texto) {
			this.linha = linha;
			this.coluna = coluna;
			this.texto = texto;
		}
	}

	/**
	 * Kept in insertion order, not sorted. Errors on one line can appear out of column order.
	 */
	private List<Erro> erros = new ArrayList<Erro>();

	public void adiciona(int linha, int coluna, String texto) {
		erros.add(new Erro(linha, coluna, texto));
	}

	public int tamanho() {
		return erros.size();
	}

	public void dump() {
		for (Erro e : erros) {
			// Prints one line per error, in the order adiciona was called.
			System.out.println("Linha " + e.linha + ", coluna " + e.coluna + ": " + e.texto);
		}
	}
}
