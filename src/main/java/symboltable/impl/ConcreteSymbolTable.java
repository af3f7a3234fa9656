/*
 * Implements scoped name lookup as a stack of environments. The constructor pushes the outermost
 * one and fills it with the four primitive types and the global print and read methods; callers
 * then push and pop nested scopes. Lookups search from the innermost environment outward, so an
 * inner declaration hides an outer one of the same name. Additions always go into the innermost
 * environment.
 */
package symboltable.impl;

import ast.interfaces.AstFactory;
import ast.interfaces.ClassDecl;
import ast.interfaces.Decl;
import ast.interfaces.DeclList;
import ast.interfaces.MethodDecl;

import java.util.Stack;

import symboltable.interfaces.SymbolTable;

public class ConcreteSymbolTable implements SymbolTable {

  private Stack<Environment> stack = new Stack<Environment>();
  private ClassDecl voidType, intType, floatType, charType;
  private MethodDecl readMethod, printMethod;

  public ConcreteSymbolTable (AstFactory astFactory) {
    // This push must come before any addDecl call, because addDecl peeks the top environment and
    // an empty stack throws EmptyStackException.
    pushEnvironment ();
    // Primitive types are defined as a ClassDecl in the outermost environment.
    voidType = astFactory.newClassDecl("void", null);
    addDecl("void", voidType);

    intType = astFactory.newClassDecl("int", null);
    addDecl("int", intType);
    floatType = astFactory.newClassDecl("float", null);
    addDecl("float", floatType);
    charType = astFactory.newClassDecl("char", null);
    addDecl("char", charType);
    
    // The built-in print and read methods are global MethodDecls;
    // they are not added to any class decl.
    DeclList params = astFactory.newDeclList();
    params.getDecls().add(astFactory.newParam(astFactory.newVarDecl("size", intType)));
    params.getDecls().add(astFactory.newParam(astFactory.newVarDecl("text", astFactory.newTypeArray(charType))));
    
    // print returns void and takes an int size and a char array text; its last two arguments are
    // null.
    printMethod = astFactory.newMethodDecl("print",voidType,params,null,null);
    addDecl("print",printMethod);
    // read gets a fresh list, so it does not share print's parameter list.
    params = astFactory.newDeclList();
    params.getDecls().add(astFactory.newParam(astFactory.newVarDecl("size", intType)));
    readMethod = astFactory.newMethodDecl("read",voidType,params,null,null);
    addDecl("read",readMethod);
  }

  @Override
  public ClassDecl voidType() {
    return voidType;
  }

  @Override
  public ClassDecl intType() {
    return intType;
  }

  @Override
  public ClassDecl floatType() {
    return floatType;
  }

  @Override
  public ClassDecl charType() {
    return charType;
  }

  @Override
  public void pushEnvironment() {
    stack.push(new Environment());
  }

  @Override
  public void popEnvironment() {
    // Popping once more than has been pushed removes the built-in environment; after that, lookups
    // no longer find the primitives.
    stack.pop();
  }

  @Override
  public Decl getDecl(String name) {
    // The walk runs from the last index down to 0, so the first match is the innermost
    // declaration; the method returns null if no environment holds the name.
    for (int i = stack.size() - 1; i >= 0; --i) {
      Environment env = stack.get(i);
      Decl d = env.getSymbol(name);
      if (d != null)
        return d;
    }
    return null;
  }

  @Override
  public boolean addDecl(String name, Decl d) {
	  Environment env = stack.peek() ;
	  // The result is false when this scope already had the name, but the new decl still replaces
	  // the old one.
	  return env.addSymbol(name,d);
  }
}
