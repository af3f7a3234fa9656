/*
 * A method declaration holding a name, a return type declaration, a parameter list, a local
 * variable list and a statement block. Unlike most nodes it can change after construction: params,
 * local declarations and statements can each be replaced, so a method can be created first and its
 * contents attached later.
 */
package ast.impl;

import ast.interfaces.BlockStatement;
import ast.interfaces.Decl;
import ast.interfaces.DeclList;
import ast.interfaces.MethodDecl;
import ast.interfaces.Visitor;

public class ConcreteMethodDecl implements MethodDecl {

	private String name;
	private Decl type;
	private DeclList params;
	private DeclList varDecls;
	private BlockStatement stmts;

	public ConcreteMethodDecl(String name, Decl type, DeclList params, DeclList varDecls, BlockStatement stmts) {
		this.name = name;
        this.type = type;
		this.params = params;
		this.varDecls = varDecls;
		this.stmts = stmts;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public BlockStatement getStatements() {
		return this.stmts;
	}

	/**
	 * The type has no setter, so it stays fixed once the node is built.
	 */
	@Override
	public Decl getType() {
		return this.type;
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
	public DeclList getParams() {
		return this.params;
	}

	/**
	 * The setters replace the reference outright and never merge with the old list. Anyone still
	 * holding the previous list keeps an object this node no longer sees.
	 */
	@Override
	public void setParams(DeclList params) {
		this.params = params;
	}

	@Override
	public void setStatements(BlockStatement statements) {
		this.stmts = statements;
	}

	@Override
	public void setVarDecls(DeclList varDecls) {
		this.varDecls = varDecls;
	}

}
