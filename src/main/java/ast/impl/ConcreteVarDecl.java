/*
 * Records a variable's name and type from the constructor, plus an index and a global flag that
 * only the setters change, so a new instance reports index 0 and not global.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.VarDecl;
import ast.interfaces.Visitor;

public class ConcreteVarDecl implements VarDecl{
	
	private Decl type;
	private String name;
	/**
	 * Stays 0 until setIndex is called, so a read before that gives 0.
	 */
	private int index;
	/**
	 * Stays false until setGlobal is called.
	 */
	private boolean isGlobal;

	public ConcreteVarDecl(String name, Decl type) {
		this.type = type;
		this.name = name;
	}

	@Override
	public Decl getType() {
		return this.type;
	}

	@Override
	public String getName() {
		return this.name;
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
