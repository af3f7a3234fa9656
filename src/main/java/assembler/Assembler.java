package assembler;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Translates the assembly text written by GenVisitor into the binary object file loaded by
 * run.Run.
 *
 * Object file layout (all ints big-endian, as written by DataOutputStream):
 * 
 * <pre>
 * int  MAGIC        signature, the bytes "MJOB"
 * int  dataSize     number of global slots
 * int  startAddress index of the first instruction to execute (always 0)
 * int  codeLength   number of instructions
 * codeLength times: byte opcode, then operandCount(opcode) ints
 * </pre>
 * 
 * Code addresses (jump and call targets, start address) are instruction indexes.
 */
public class Assembler {

	/** Signature at the start of every object file: the ASCII bytes "MJOB". */
	public static final int MAGIC = 0x4D4A4F42;

	/** The opcode table, shared with run.Run: the index of a mnemonic is its opcode. */
	public static final String[] OPCODES = {
			"const", "constF", "load", "store", "getstatic", "putstatic", "getfield", "putfield",
			"new", "newarray", "aload", "astore", "baload", "bastore",
			"add", "sub", "mul", "div", "rem", "neg",
			"addF", "subF", "mulF", "divF", "remF", "negF", "iToF", "fToI",
			"jmp", "jeq", "jne", "jlt", "jle", "jgt", "jge",
			"jeqF", "jneF", "jltF", "jleF", "jgtF", "jgeF",
			"call", "enter", "exit", "return", "read", "readF", "print", "printF" };

	/**
	 * Reverse lookup from mnemonic to opcode. Reordering OPCODES renumbers every opcode, so object
	 * files assembled with the old order no longer decode correctly.
	 */
	private static final Map<String, Integer> OPCODE_OF = new HashMap<String, Integer>();

	static {
		for (int i = 0; i < OPCODES.length; i++) {
			OPCODE_OF.put(OPCODES[i], i);
		}
	}

	/** Number of int operands that follow the opcode byte of the given mnemonic. */
	public static int operandCount(String mnemonic) {
		switch (mnemonic) {
		case "enter":
			return 2;
		case "const": case "constF": case "load": case "store": case "getstatic": case "putstatic":
		case "getfield": case "putfield": case "new": case "newarray":
			return 1;
		default:
			// Jumps and call take one operand, the code address. Every other mnemonic not listed
			// above takes none.
			return takesLabel(mnemonic) ? 1 : 0;
		}
	}

	/** True for jumps and call, whose operand is a code address (a label in the source). */
	public static boolean takesLabel(String mnemonic) {
		// Any mnemonic starting with "j" counts as taking a label, so a new non-jump opcode must
		// not start with "j".
		return mnemonic.startsWith("j") || mnemonic.equals("call");
	}

	/** One parsed instruction; label is set (and args[0] filled in pass 2) for jumps and calls. */
	private record Instr(int line, int opcode, int[] args, String label) {
	}

	/**
	 * Assembles asmFile into binFile. Any error in the source aborts with an IOException whose
	 * message starts with the line number; binFile is written only when assembly succeeds.
	 */
	public static void callAssembler(String asmFile, String binFile) throws IOException {
		// GenVisitor writes with the platform charset, so read it back the same way.
		List<String> lines = Files.readAllLines(Paths.get(asmFile), Charset.defaultCharset());
		byte[] object = assemble(lines);
		Files.write(Paths.get(binFile), object);
	}

	private static byte[] assemble(List<String> lines) throws IOException {
		// Pass 1: parse every line, record label addresses.
		List<Instr> code = new ArrayList<Instr>();
		Map<String, Integer> labels = new HashMap<String, Integer>();
		Map<String, Integer> labelLines = new HashMap<String, Integer>();
		int dataSize = 0;
		boolean dataSeen = false;

		for (int i = 0; i < lines.size(); i++) {
			int line = i + 1;
			String text = lines.get(i).trim();
			if (text.isEmpty()) {
				continue;
			}
			// Splits into at most two parts, the mnemonic and the rest of the line, so "enter 1,
			// 2" keeps "1, 2" together for the comma split.
			String[] parts = text.split("\\s+", 2);
			String name = parts[0];
			String arg = parts.length > 1 ? parts[1] : null;

			if (name.equals("data")) {
				// data may appear only once, and only before the first instruction.
				if (dataSeen || !code.isEmpty()) {
					throw error(line, "diretiva data repetida ou depois das instrucoes");
				}
				dataSize = number(line, name, single(line, name, arg), 0);
				dataSeen = true;
			} else if (name.equals("label")) {
				String label = single(line, name, arg);
				if (labels.containsKey(label)) {
					throw error(line, "rotulo duplicado: " + label + " (definido na linha "
							+ labelLines.get(label) + ")");
				}
				// A label's address is the index of the next instruction parsed. Consecutive
				// labels therefore share one address.
				labels.put(label, code.size());
				labelLines.put(label, line);
			} else {
				Integer opcode = OPCODE_OF.get(name);
				if (opcode == null) {
					throw error(line, "instrucao desconhecida: " + name);
				}
				code.add(parse(line, opcode, name, arg));
			}
		}

		// Pass 2: resolve labels, then write the object file.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(MAGIC);
		out.writeInt(dataSize);
		// Start address is always 0, so the entry code must be the first instruction in the
		// assembly.
		out.writeInt(0);
		out.writeInt(code.size());
		for (Instr instr : code) {
			if (instr.label() != null) {
				Integer address = labels.get(instr.label());
				if (address == null) {
					throw error(instr.line(), "rotulo nao definido: " + instr.label());
				}
				// A label placed after the last instruction gets code.size(), an address outside
				// the code. Run would reject a jump to it.
				if (address == code.size()) {
					throw error(instr.line(), "rotulo nao marca nenhuma instrucao: " + instr.label());
				}
				// Fills the operand in place; the record holds the same array that was allocated
				// in parse.
				instr.args()[0] = address;
			}
			out.writeByte(instr.opcode());
			for (int value : instr.args()) {
				out.writeInt(value);
			}
		}
		out.flush();
		return bytes.toByteArray();
	}

	/** Parses the operands of one instruction, checking their number and range. */
	private static Instr parse(int line, int opcode, String name, String arg) throws IOException {
		int count = operandCount(name);
		if (count == 0) {
			if (arg != null) {
				throw error(line, name + " nao tem operandos: " + arg);
			}
			return new Instr(line, opcode, new int[0], null);
		}
		if (takesLabel(name)) {
			// Operand starts as 0 and is replaced by the label's address in pass 2.
			return new Instr(line, opcode, new int[1], single(line, name, arg));
		}
		if (count == 2) {
			// "enter P,V": number of parameters and of local variables
			String[] pv = arg == null ? new String[0] : arg.split(",", -1);
			if (pv.length != 2) {
				throw error(line, "enter espera dois operandos P,V: " + (arg == null ? "" : arg));
			}
			return new Instr(line, opcode, new int[] { number(line, name, pv[0].trim(), 0),
					number(line, name, pv[1].trim(), 0) }, null);
		}
		String value = single(line, name, arg);
		switch (name) {
		case "const":
			// const is the only operand that may be negative.
			return new Instr(line, opcode, new int[] { number(line, name, value, Integer.MIN_VALUE) }, null);
		case "constF":
			try {
				// The float travels as its bit pattern, the way the machine holds it.
				float f = Float.parseFloat(value);
				return new Instr(line, opcode, new int[] { Float.floatToIntBits(f) }, null);
			} catch (NumberFormatException e) {
				throw error(line, "operando invalido para constF: " + value);
			}
		case "newarray":
			int kind = number(line, name, value, 0);
			// number has already rejected negatives, so only 0 and 1 get through.
			if (kind > 1) {
				throw error(line, "operando invalido para newarray (0 ou 1): " + value);
			}
			return new Instr(line, opcode, new int[] { kind }, null);
		default:
			// slot, field and size operands are never negative
			return new Instr(line, opcode, new int[] { number(line, name, value, 0) }, null);
		}
	}

	/** Returns the only operand of a line, failing if it is missing or followed by more text. */
	private static String single(int line, String name, String arg) throws IOException {
		if (arg == null || arg.isEmpty()) {
			throw error(line, "operando ausente para " + name);
		}
		// arg has no leading whitespace and the line was trimmed, so any inner whitespace means
		// extra text, as in "x y".
		if (arg.split("\\s+").length > 1) {
			throw error(line, "operandos demais para " + name + ": " + arg);
		}
		return arg;
	}

	/** Parses an int operand that must be at least min. */
	private static int number(int line, String name, String text, int min) throws IOException {
		try {
			// Values outside the int range also throw NumberFormatException and get the same
			// message.
			int value = Integer.parseInt(text);
			if (value >= min) {
				return value;
			}
		} catch (NumberFormatException e) {
			// reported below
		}
		throw error(line, "operando invalido para " + name + ": " + text);
	}

	/**
	 * Returned rather than thrown, so callers write "throw error(...)" and the compiler sees that
	 * the branch ends.
	 */
	private static IOException error(int line, String message) {
		return new IOException("Linha " + line + ": " + message);
	}
}
