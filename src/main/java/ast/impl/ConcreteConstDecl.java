package ast.impl;

import ast.interfaces.ConstDecl;
import ast.interfaces.Decl;
import ast.interfaces.Visitor;

/**
 * Constant declaration; like a variable it gets a slot index and a global flag when code is
 * generated, and it also keeps its literal value.
 */
public class ConcreteConstDecl<ConstType> implements ConstDecl<ConstType> {

	private String name;
	private Decl type;
	private ConstType value;
	/**
	 * Stay at 0 and false until code generation calls setIndex and setGlobal; reading them earlier
	 * gives these defaults.
	 */
	private int index;
	private boolean isGlobal;

	public ConcreteConstDecl(String name, Decl type, ConstType value) {
		this.name = name;
		this.type = type;
		this.value = value;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Decl getType() {
		return this.type;
	}

	@Override
	public ConstType getValue() {
		return this.value;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public boolean isGlobal() {
		return this.isGlobal;
	}

	@Override
	public void setGlobal(boolean isGlobal) {
		this.isGlobal = isGlobal;
	}

	@Override
	public int getIndex() {
		return this.index;
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
	}

}
