/*
 * Loads an object file and executes it on a stack machine. main reads the file's bytes, the
 * constructor decodes them into three parallel per-instruction arrays and check() validates the
 * operands, then execute() runs the fetch-execute loop. That loop shares the expression stack, the
 * frame list, the return-address array and the heap through the private helpers. Bad files end
 * with FormatException and runtime faults with VMError. main turns either one into one line on
 * System.err, written after the program's output has been flushed.
 */
package run;

import assembler.Assembler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads an object file written by assembler.Assembler and executes it on a stack machine: a
 * global data area, an expression stack, a stack of call frames, a separate stack of return
 * addresses and a heap of objects and arrays. Ints and floats (as their bits) share the same
 * int slots.
 */
public class Run {

	/**
	 * MAX_FRAMES bounds both the frame list (checked in enter) and the size of the returns array.
	 * MAX_STACK caps expression-stack growth and the slot count of one enter. MAX_DATA caps the
	 * data size read from the header.
	 */
	private static final int MAX_FRAMES = 100_000;
	private static final int MAX_STACK = 1_000_000;
	private static final int MAX_DATA = 1_000_000;

	// The loaded program: mnemonic (from Assembler.OPCODES) and operands of each instruction.
	private final String[] ops;
	/**
	 * arg1 holds the first operand, or 0 when the instruction has none; arg2 is filled only for
	 * enter, the one mnemonic with two operands.
	 */
	private final int[] arg1;
	private final int[] arg2;
	/**
	 * Index of the first instruction to run; check() rejects any value outside the code.
	 */
	private final int start;

	// Machine state.
	private final int[] globals;
	/**
	 * sp is both the number of values on the stack and the index of the next free slot; push
	 * doubles the array on demand, up to MAX_STACK.
	 */
	private int[] stack = new int[1024];
	private int sp;
	/**
	 * Each frame holds the parameters followed by the locals; the last one is current, and load
	 * and store index into it.
	 */
	private final List<int[]> frames = new ArrayList<int[]>();
	/**
	 * Return addresses live apart from the frames, so call and return pair with each other while
	 * enter and exit pair separately; rsp is the call depth.
	 */
	private final int[] returns = new int[MAX_FRAMES];
	private int rsp;
	// Heap cells are int[] (objects, word arrays) or byte[] (char arrays); a reference is index+1.
	private final List<Object> heap = new ArrayList<Object>();

	private final PrintStream out;
	private InputStream in;

	/**
	 * Runs the object file named by args[0]; any other argument is ignored. Errors are reported
	 * as a single line on System.err.
	 */
	public static void main(String[] args) {
		// A null or empty argument array prints the usage line and runs nothing.
		if (args == null || args.length < 1) {
			System.err.println("Uso: java run.Run <arquivo objeto>");
			return;
		}
		PrintStream out = System.out;
		String error = null;
		try {
			new Run(Files.readAllBytes(Paths.get(args[0])), out).execute();
		} catch (NoSuchFileException e) {
			error = "Erro: arquivo objeto nao encontrado: " + args[0];
		} catch (IOException e) {
			error = "Erro ao ler o arquivo objeto " + args[0] + ": " + e.getMessage();
		} catch (FormatException e) {
			error = "Arquivo objeto invalido: " + e.getMessage();
		} catch (VMError e) {
			error = "Erro de execucao: " + e.getMessage();
		}
		// Program output comes first, then the error line.
		out.flush();
		if (error != null) {
			System.err.println(error);
		}
	}

	/** Decodes and checks the object file; nothing is executed yet. */
	private Run(byte[] file, PrintStream out) throws FormatException {
		this.out = out;
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(file));
		try {
			// A file shorter than 4 bytes is reported as a bad signature rather than as truncated.
			if (file.length < 4 || data.readInt() != Assembler.MAGIC) {
				throw new FormatException("assinatura invalida (nao e um arquivo objeto MicroJava)");
			}
			int dataSize = data.readInt();
			// start is read without a range test here; check() validates it once the code length
			// is known.
			start = data.readInt();
			int length = data.readInt();
			if (dataSize < 0 || dataSize > MAX_DATA) {
				throw new FormatException("tamanho da area de dados invalido: " + dataSize);
			}
			// Each instruction takes at least one byte, which bounds a damaged length.
			if (length < 0 || length > file.length) {
				throw new FormatException("tamanho do codigo invalido: " + length);
			}
			globals = new int[dataSize];
			ops = new String[length];
			arg1 = new int[length];
			arg2 = new int[length];
			for (int i = 0; i < length; i++) {
				// readUnsignedByte yields 0 to 255, so only the upper bound against the opcode
				// table needs testing.
				int opcode = data.readUnsignedByte();
				if (opcode >= Assembler.OPCODES.length) {
					throw new FormatException("opcode invalido " + opcode + " no endereco " + i);
				}
				ops[i] = Assembler.OPCODES[opcode];
				// Operand counts come from the same Assembler table the writer used, so decoding
				// stays in step: enter reads two ints, jmp one, add none.
				int count = Assembler.operandCount(ops[i]);
				arg1[i] = count > 0 ? data.readInt() : 0;
				arg2[i] = count > 1 ? data.readInt() : 0;
			}
			// read() returns -1 only at the end of the array, so any leftover byte makes the file
			// invalid.
			if (data.read() != -1) {
				throw new FormatException("bytes a mais depois do codigo");
			}
		} catch (EOFException e) {
			throw new FormatException("arquivo truncado");
		} catch (IOException e) {
			// cannot happen on a byte array
			throw new FormatException(e.getMessage());
		}
		// check() needs the decoded arrays and the globals size, so it runs only after decoding
		// has finished.
		check();
	}

	/** Rejects operands no assembler would produce: they mean a damaged file. */
	private void check() throws FormatException {
		// With no instructions, no start address is in range, so an empty code section always
		// fails here.
		if (start < 0 || start >= ops.length) {
			throw new FormatException("endereco inicial fora do codigo: " + start);
		}
		for (int i = 0; i < ops.length; i++) {
			String op = ops[i];
			int a = arg1[i];
			// Operands that never change at run time are checked once here, so execute can index
			// globals and jump without further tests. Local slots, fields and array indexes are
			// checked while running. The enter sum is taken as a long so that two huge counts
			// cannot wrap into a small total.
			boolean bad = switch (op) {
			case "getstatic", "putstatic" -> a < 0 || a >= globals.length;
			case "newarray" -> a != 0 && a != 1;
			case "new" -> a < 0;
			case "enter" -> a < 0 || arg2[i] < 0 || (long) a + arg2[i] > MAX_STACK;
			// Only jumps and call reach the test here; operands of the remaining mnemonics, such
			// as const, accept any value.
			default -> Assembler.takesLabel(op) && (a < 0 || a >= ops.length);
			};
			if (bad) {
				String what = Assembler.takesLabel(op) ? "desvio para fora do codigo" : "operando invalido";
				throw new FormatException(what + " no endereco " + i + ": " + op + " " + a);
			}
		}
	}

	/** The fetch-execute loop; returns when main returns. */
	private void execute() throws VMError {
		int pc = start;
		while (true) {
			// Reached when execution runs past the last instruction without a jump or return
			// taking it elsewhere.
			if (pc >= ops.length) {
				throw new VMError("fim do codigo alcancado sem return");
			}
			String op = ops[pc];
			int a = arg1[pc];
			int b = arg2[pc];
			// pc moves on before the operation runs, so call saves the address of the next
			// instruction and a taken jump simply overwrites pc.
			pc++;
			switch (op) {
			// constF's operand already holds the float's bit pattern, so both mnemonics push the
			// raw int.
			case "const", "constF" -> push(a);
			case "load" -> push(frame(a)[a]);
			case "store" -> {
				int v = pop();
				frame(a)[a] = v;
			}
			case "getstatic" -> push(globals[a]);
			case "putstatic" -> globals[a] = pop();
			case "getfield" -> {
				int[] obj = words(pop());
				push(obj[field(obj, a)]);
			}
			// The value is on top with the object reference below it, so the value is popped
			// first.
			case "putfield" -> {
				int v = pop();
				int[] obj = words(pop());
				obj[field(obj, a)] = v;
			}
			// The operand is a size in bytes, rounded up to whole 4-byte words: 12 gives 3 words
			// and 13 gives 4.
			case "new" -> push(allocate(a / 4 + (a % 4 == 0 ? 0 : 1), false));
			case "newarray" -> {
				int n = pop();
				if (n < 0) {
					throw new VMError("tamanho de vetor negativo: " + n);
				}
				// Operand 0 allocates a byte array (char arrays) and 1 an int array; the new
				// reference is pushed.
				push(allocate(n, a == 0));
			}
			case "aload" -> {
				int i = pop();
				int[] arr = words(pop());
				push(arr[index(arr.length, i)]);
			}
			case "astore" -> {
				int v = pop();
				int i = pop();
				int[] arr = words(pop());
				arr[index(arr.length, i)] = v;
			}
			case "baload" -> {
				int i = pop();
				byte[] arr = bytes(pop());
				// The & 0xFF mask makes a stored byte read back as 0 to 255 rather than a negative
				// value; bastore keeps only the low 8 bits.
				push(arr[index(arr.length, i)] & 0xFF);
			}
			case "bastore" -> {
				int v = pop();
				int i = pop();
				byte[] arr = bytes(pop());
				arr[index(arr.length, i)] = (byte) v;
			}
			case "add" -> {
				// The right operand was pushed last, so it is popped first: pushing 10 then 3 and
				// running sub leaves 7.
				int r = pop();
				push(pop() + r);
			}
			case "sub" -> {
				int r = pop();
				push(pop() - r);
			}
			case "mul" -> {
				int r = pop();
				push(pop() * r);
			}
			// Both operands are popped before the zero test. Java division truncates toward zero,
			// so -7 div 2 gives -3 and -7 rem 2 gives -1.
			case "div", "rem" -> {
				int r = pop();
				int l = pop();
				if (r == 0) {
					throw new VMError("divisao por zero");
				}
				push(op.equals("div") ? l / r : l % r);
			}
			case "neg" -> push(-pop());
			case "addF" -> {
				float r = popF();
				pushF(popF() + r);
			}
			case "subF" -> {
				float r = popF();
				pushF(popF() - r);
			}
			case "mulF" -> {
				float r = popF();
				pushF(popF() * r);
			}
			// Float division by zero is not an error: Java yields an infinity or NaN.
			case "divF" -> {
				float r = popF();
				pushF(popF() / r);
			}
			case "remF" -> {
				float r = popF();
				pushF(popF() % r);
			}
			case "negF" -> pushF(-popF());
			case "iToF" -> pushF((float) pop());
			// Java's cast turns NaN into 0 and clamps values beyond the int range to its limits.
			case "fToI" -> push((int) popF());
			case "jmp" -> pc = a;
			case "jeq", "jne", "jlt", "jle", "jgt", "jge" -> {
				int r = pop();
				// Integer.compare gives the sign of left against right, and holds maps that sign
				// to the mnemonic: left 2 and right 5 make jlt jump.
				if (holds(op, Integer.compare(pop(), r))) {
					pc = a;
				}
			}
			case "jeqF", "jneF", "jltF", "jleF", "jgtF", "jgeF" -> {
				float r = popF();
				if (holdsF(op, popF(), r)) {
					pc = a;
				}
			}
			case "call" -> {
				// The returns array is full, so the call would go deeper than MAX_FRAMES.
				if (rsp == returns.length) {
					throw new VMError("estouro de pilha (chamadas demais)");
				}
				returns[rsp++] = pc;
				pc = a;
			}
			case "enter" -> enter(a, b);
			case "exit" -> {
				if (frames.isEmpty()) {
					throw new VMError("exit sem quadro ativo");
				}
				// exit drops only the frame; the return address is popped separately by return.
				frames.remove(frames.size() - 1);
			}
			case "return" -> {
				// No pending call means the code started at start is returning, and the run stops.
				if (rsp == 0) {
					return; // main returned: the program ends
				}
				pc = returns[--rsp];
			}
			case "read" -> {
				// Integer.parseInt rejects a token such as "1.5", which turns into a VMError.
				String token = nextToken();
				try {
					push(Integer.parseInt(token));
				} catch (NumberFormatException e) {
					throw new VMError("entrada invalida, esperado um inteiro: " + token);
				}
			}
			case "readF" -> {
				String token = nextToken();
				try {
					pushF(Float.parseFloat(token));
				} catch (NumberFormatException e) {
					throw new VMError("entrada invalida, esperado um float: " + token);
				}
			}
			case "print" -> {
				// The width was pushed after the value, so it comes off first.
				int width = pop();
				print(Integer.toString(pop()), width);
			}
			case "printF" -> {
				int width = pop();
				print(Float.toString(popF()), width);
			}
			default -> throw new VMError("instrucao nao implementada: " + op);
			}
		}
	}

	private static boolean holds(String op, int cmp) {
		return switch (op) {
		case "jeq" -> cmp == 0;
		case "jne" -> cmp != 0;
		case "jlt" -> cmp < 0;
		case "jle" -> cmp <= 0;
		case "jgt" -> cmp > 0;
		// The default branch is jge, the last of the six integer jumps.
		default -> cmp >= 0;
		};
	}

	// Plain float operators, so NaN compares unequal and 0.0 equals -0.0.
	private static boolean holdsF(String op, float l, float r) {
		return switch (op) {
		case "jeqF" -> l == r;
		case "jneF" -> l != r;
		case "jltF" -> l < r;
		case "jleF" -> l <= r;
		case "jgtF" -> l > r;
		default -> l >= r;
		};
	}

	// ---- stacks

	private void push(int v) throws VMError {
		// Growth goes 1024, 2048 and so on, clamped to MAX_STACK. Once sp reaches MAX_STACK, the
		// next push fails.
		if (sp == stack.length) {
			if (sp >= MAX_STACK) {
				throw new VMError("estouro da pilha de expressoes");
			}
			stack = Arrays.copyOf(stack, Math.min(2 * sp, MAX_STACK));
		}
		stack[sp++] = v;
	}

	private int pop() throws VMError {
		if (sp == 0) {
			throw new VMError("pilha de expressoes vazia");
		}
		return stack[--sp];
	}

	private void pushF(float f) throws VMError {
		push(Float.floatToIntBits(f));
	}

	private float popF() throws VMError {
		return Float.intBitsToFloat(pop());
	}

	/** Makes a frame of params + locals slots, moving the params off the expression stack. */
	private void enter(int params, int locals) throws VMError {
		if (frames.size() == MAX_FRAMES) {
			throw new VMError("estouro de pilha (chamadas demais)");
		}
		// The arguments are the top params values, in push order, so the first argument lands in
		// slot 0: arguments 10, 3, 2 give a frame of 10, 3, 2 followed by zeroed locals.
		if (sp < params) {
			throw new VMError("pilha de expressoes vazia");
		}
		int[] frame = new int[params + locals];
		sp -= params;
		System.arraycopy(stack, sp, frame, 0, params);
		frames.add(frame);
	}

	/** The current frame, checking that it has the given slot. */
	private int[] frame(int slot) throws VMError {
		// With no frame active, an empty array stands in, so any slot access fails with the usual
		// message.
		int[] frame = frames.isEmpty() ? new int[0] : frames.get(frames.size() - 1);
		if (slot < 0 || slot >= frame.length) {
			throw new VMError("acesso a variavel local fora do quadro: " + slot);
		}
		return frame;
	}

	// ---- heap

	private int allocate(int size, boolean bytes) throws VMError {
		try {
			// A huge array size raises OutOfMemoryError, which is reported as a VMError.
			heap.add(bytes ? new byte[size] : new int[size]);
		} catch (OutOfMemoryError e) {
			throw new VMError("memoria insuficiente");
		}
		// A reference is index+1, so the first allocation returns 1 and 0 stays free to mean null.
		return heap.size();
	}

	private Object deref(int ref) throws VMError {
		if (ref == 0) {
			throw new VMError("referencia nula");
		}
		// Valid references are 1 through heap.size().
		if (ref < 0 || ref > heap.size()) {
			throw new VMError("referencia invalida: " + ref);
		}
		return heap.get(ref - 1);
	}

	private int[] words(int ref) throws VMError {
		Object cell = deref(ref);
		// A char array cannot be used where an object or word array is expected, and bytes()
		// enforces the reverse.
		if (!(cell instanceof int[])) {
			throw new VMError("referencia invalida: vetor de char usado como objeto ou vetor de palavras");
		}
		return (int[]) cell;
	}

	private byte[] bytes(int ref) throws VMError {
		Object cell = deref(ref);
		if (!(cell instanceof byte[])) {
			throw new VMError("referencia invalida: esperado um vetor de char");
		}
		return (byte[]) cell;
	}

	/**
	 * After the bounds check, n is returned unchanged so callers can index with it directly.
	 */
	private static int field(int[] obj, int n) throws VMError {
		if (n < 0 || n >= obj.length) {
			throw new VMError("campo inexistente: " + n);
		}
		return n;
	}

	private static int index(int length, int i) throws VMError {
		if (i < 0 || i >= length) {
			throw new VMError("indice fora dos limites: " + i + " (tamanho " + length + ")");
		}
		return i;
	}

	// ---- input and output

	/** Reads the next whitespace-separated token from System.in, looked up at the first read. */
	private String nextToken() throws VMError {
		// Flushing first makes earlier output appear before the program blocks for input.
		out.flush(); // show any prompt before waiting for input
		if (in == null) {
			in = System.in;
		}
		StringBuilder token = new StringBuilder();
		try {
			int c = in.read();
			// Leading whitespace is skipped, then the token runs to the next whitespace or end of
			// input, and that whitespace character is consumed too. The input "10 20" yields "10"
			// and then "20".
			while (c != -1 && Character.isWhitespace(c)) {
				c = in.read();
			}
			while (c != -1 && !Character.isWhitespace(c)) {
				token.append((char) c);
				c = in.read();
			}
		} catch (IOException e) {
			throw new VMError("erro ao ler a entrada: " + e.getMessage());
		}
		// An empty token means the input ended before any non-space character.
		if (token.length() == 0) {
			throw new VMError("fim da entrada durante read");
		}
		return token.toString();
	}

	/** Writes text right-aligned in width columns, without a newline. */
	private void print(String text, int width) {
		// The width pads on the left and never truncates: width 5 with "12" prints "   12". A
		// width of zero or less prints the text as it is.
		out.print(width > 0 ? String.format("%" + width + "s", text) : text);
	}
}
