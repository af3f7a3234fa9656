/*
 * A class declaration holding a name and a list of member declarations. The class is itself a Decl
 * and is its own type, so getType returns this.
 */
package ast.impl;

import ast.interfaces.ClassDecl;
import ast.interfaces.Decl;
import ast.interfaces.DeclList;
import ast.interfaces.Visitor;

public class ConcreteClassDecl implements ClassDecl {

	private String name;
	private DeclList varDecls;

	public ConcreteClassDecl(String name, DeclList varDeclList) {
		this.name = name;
		this.varDecls = varDeclList;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public DeclList getVarDecls() {
		return this.varDecls;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Decl getType() {
		return this;
	}

	public void setVarDecls(DeclList varDecls) {
		this.varDecls = varDecls;
	}

	/**
	 * Searches the member list in order for an exact name match and returns the first hit. It
	 * returns null when the list is missing or nothing matches, and it throws if a member's name
	 * is null.
	 */
	public Decl getVarDeclByName(String name) {
		if (varDecls == null)
			return null;
		for (Decl d : varDecls.getDecls()) {
			if (d.getName().equals(name)) {
				return d;
			}
		}
		return null;
	}
}
