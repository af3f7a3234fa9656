/*
 * Stores a program's name and two declaration lists, one of initial declarations and one of
 * methods, all set once in the constructor and exposed through getters. accept hands the node to
 * the visitor's Program overload, which decides how the two lists are walked.
 */
package ast.impl;

import ast.interfaces.DeclList;
import ast.interfaces.Program;
import ast.interfaces.Visitor;

public class ConcreteProgram implements Program {

    private String name;
    private DeclList initDeclList;
    private DeclList methodList;
    
    public ConcreteProgram(String name, DeclList initDeclList, DeclList methodList) {
		this.name = name;
		this.initDeclList = initDeclList;
		this.methodList = methodList;
    }

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public DeclList getInitDeclList() {
		return this.initDeclList;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public DeclList getMethodList() {
		return this.methodList;
	}
	
	
}
