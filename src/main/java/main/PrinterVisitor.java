/*
 * Writes a syntax tree back out as text close to the source language by walking it in visitor
 * style. Each visit method prints the fragment for one node kind and calls accept with this same
 * visitor on that node's children, so printing follows the tree in source order. All output goes
 * to the one PrintStream given at construction, and no other state is kept between calls. Optional
 * parts, such as a missing else, an empty statement or a bare return, are null in the tree and are
 * skipped. Leaf printers use println, so one expression is spread over several lines instead of
 * staying on one.
 */
package main;

import ast.interfaces.ArithmeticOp;
import ast.interfaces.AttribStatement;
import ast.interfaces.BlockStatement;
import ast.interfaces.Cast;
import ast.interfaces.ClassDecl;
import ast.interfaces.Condition;
import ast.interfaces.ConstDecl;
import ast.interfaces.Decl;
import ast.interfaces.DeclList;
import ast.interfaces.DesigArray;
import ast.interfaces.DesigDot;
import ast.interfaces.DesigDotArray;
import ast.interfaces.DesigIdent;
import ast.interfaces.ElseStatement;
import ast.interfaces.Expr;
import ast.interfaces.ExprBase;
import ast.interfaces.ExprList;
import ast.interfaces.ExprOp;
import ast.interfaces.Factor;
import ast.interfaces.FactorArray;
import ast.interfaces.FactorDesig;
import ast.interfaces.FactorDesigMethod;
import ast.interfaces.FactorExpr;
import ast.interfaces.FactorVar;
import ast.interfaces.IfStatement;
import ast.interfaces.MethodDecl;
import ast.interfaces.MethodStatement;
import ast.interfaces.Param;
import ast.interfaces.PrintStatement;
import ast.interfaces.Program;
import ast.interfaces.ReadStatement;
import ast.interfaces.RelOp;
import ast.interfaces.ReturnStatement;
import ast.interfaces.Statement;
import ast.interfaces.Type;
import ast.interfaces.TypeArray;
import ast.interfaces.VarDecl;
import ast.interfaces.Visitor;
import ast.interfaces.WhileStatement;

import java.io.PrintStream;

/**
 * Visitor that prints the syntax tree as source-like text.
 */
public class PrinterVisitor implements Visitor {

    /**
     * Receives every fragment; it is set once by the constructor and never replaced.
     */
    private PrintStream out;

    public PrinterVisitor(PrintStream out) {
        this.out = out;
    }

    @Override
    public void visit(DeclList declList) {
        // Declarations print in list order with no separator; each VarDecl or ConstDecl ends its
        // own line.
        for (Decl decl : declList.getDecls()) {
            decl.accept(this);
        }
    }

    @Override
    public void visit(Program program) {
        // Layout: a header line, then the initial declarations outside the braces, then the
        // methods inside a single pair of braces.
        out.println("program "+program.getName());
        program.getInitDeclList().accept(this);
        out.println("{");
        program.getMethodList().accept(this);
        out.println("}");
    }

    @Override
    public void visit(TypeArray arrayType) {
        // Prints the stored name followed by [] with no trailing space, unlike visit(Type).
        out.print(arrayType.getName() + "[]");
    }

    @Override
    public void visit(VarDecl varDecl) {
        // The type is printed by its own visit, either Type or TypeArray, and then the name and a
        // newline follow.
        varDecl.getType().accept(this);
        out.println(" " + varDecl.getName());
    }

    @Override
    public void visit(ConstDecl<?> constDecl) {
        out.print("final ");
        constDecl.getType().accept(this);
        // The value is joined by string concatenation, so its text comes from the value's
        // toString; the wildcard lets one method handle constants of any value type.
        out.println(" " + constDecl.getName() + " = " + constDecl.getValue());
    }

    @Override
    public void visit(ClassDecl classDecl) {
        out.println("class " + classDecl.getName() + "{");
        // A class with no fields has null var decls, and then only the braces are printed.
        if (classDecl.getVarDecls() != null) {
            classDecl.getVarDecls().accept(this);
        }
        out.println("}");
    }

    @Override
    public void visit(MethodDecl methodDecl) {
        // A null return type stands for void.
        if (methodDecl.getType() == null) {
            out.print("void " + methodDecl.getName());
        } else {
            // Only the type's name is used here, not visit(Type), so no extra space follows it.
            out.print(methodDecl.getType().getName() + " " + methodDecl.getName());
        }
        out.print("(");
        // Each Param prints its type, name and a trailing space, with no comma between params.
        methodDecl.getParams().accept(this);
        out.println(")");

        // VarDecls and statements
        methodDecl.getVarDecls().accept(this);
        // Local declarations print before statements, and no braces are added around them at this
        // level.
        methodDecl.getStatements().accept(this);
    }

    @Override
    public void visit(Param param) {
        out.print(param.getType().getName() + " " + param.getName() + " ");
    }

    @Override
    public void visit(Condition condition) {
        // Operands and operator print in infix order; RelOp supplies the spaces around the
        // operator.
        condition.getExprLeft().accept(this);
        condition.getRelOp().accept(this);
        condition.getExprRight().accept(this);
    }

    @Override
    public void visit(WhileStatement whileStmt) {
        out.print("while (");
        whileStmt.getCondition().accept(this);
        out.print(")");
        // The empty statement ";" is a null statement, here and in if, else and blocks.
        if (whileStmt.getStatement() != null) {
            whileStmt.getStatement().accept(this);
        }
    }

    @Override
    public void visit(ReturnStatement returnStmt) {
        // The keyword ends its own line; a bare return has a null expression and prints nothing
        // more.
        out.println("return ");
        if (returnStmt.getExpr() != null) {
            returnStmt.getExpr().accept(this);
        }
    }

    @Override
    public void visit(ReadStatement readStmt) {
        out.println("read(");
        readStmt.getDesignator().accept(this);
        out.println(")");
    }

    @Override
    public void visit(PrintStatement printStmt) {
        out.println("print(");
        printStmt.getExpr().accept(this);
        // The second argument is optional; when present it follows a comma.
        if (printStmt.getValue() != null) {
            out.println(", " + printStmt.getValue());
        }
        out.println(")");
    }

    @Override
    public void visit(MethodStatement methodStmt) {
        // A call statement: the designator, then its argument list inside parentheses.
        methodStmt.getDesignator().accept(this);
        out.print("(");
        methodStmt.getParams().accept(this);
        out.println(")");
    }

    @Override
    public void visit(IfStatement ifStmt) {
        out.print("if (");
        ifStmt.getCondition().accept(this);
        out.println(")");
        // The then-branch and the else-branch are each optional; the else node prints its own
        // keyword.
        if (ifStmt.getStatement() != null) {
            ifStmt.getStatement().accept(this);
        }
        if (ifStmt.getElseStatement() != null) {
            ifStmt.getElseStatement().accept(this);
        }
    }

    @Override
    public void visit(ElseStatement elseStmt) {
        out.println("else ");
        if (elseStmt.getStatement() != null) {
            elseStmt.getStatement().accept(this);
        }
    }

    @Override
    public void visit(BlockStatement blockStmt) {
        out.println("{");
        // Null entries are empty statements and are skipped, so a block holding only ; prints as
        // just the two braces.
        for (Statement statement : blockStmt.getStatements()) {
            if (statement != null) {
                statement.accept(this);
            }
        }
        out.println("}");
    }

    @Override
    public void visit(AttribStatement attribStmt) {
        // Assignment prints the target, then =, then the value, with no semicolon.
        attribStmt.getDesignator().accept(this);
        out.print(" = ");
        attribStmt.getExpr().accept(this);
    }

    @Override
    public void visit(ExprList exprList) {
        // Expressions follow each other with no comma, so the arguments a and b of a call print
        // one after the other.
        for (Expr expr : exprList.getExprs()) {
            expr.accept(this);
        }
    }

    @Override
    public void visit(ExprBase expr) {
        // A leading unary minus is stored as a flag on the expression, not as its own node.
        if (expr.hasMinus()) {
            out.print("-");
        }
        expr.getExpr().accept(this);
    }

    @Override
    public void visit(ExprOp expr) {
        expr.getExprLeft().accept(this);
        expr.getOp().accept(this);
        expr.getExprRight().accept(this);
    }

    @Override
    public void visit(Factor<?> factor) {
        // A literal prints its value through toString, one per line.
        out.println(factor.getValue());
    }

    @Override
    public void visit(FactorExpr factor) {
        factor.getExpr().accept(this);
    }

    @Override
    public void visit(FactorVar factor) {
        out.println(factor.getName());
    }

    @Override
    public void visit(FactorDesig factor) {
        factor.getDesig().accept(this);
    }

    @Override
    public void visit(FactorDesigMethod factor) {
        factor.getDesig().accept(this);
        out.print("(");
        factor.getParams().accept(this);
        out.println(")");
    }

    @Override
    public void visit(FactorArray factor) {
        // Array element read: the name and [ on one line, the index expression, then ] on its own
        // line.
        out.print(factor.getName() + "[");
        factor.getExpr().accept(this);
        out.println("]");
    }

    @Override
    public void visit(DesigArray desig) {
        // The array name comes from the declaration that the designator refers to.
        out.print(desig.getDecl().getName() + "[");
        desig.getExpr().accept(this);
        out.println("]");
    }

    @Override
    public void visit(DesigDot desig) {
        // The base designator prints first, so a chain like a.b.c comes out left to right.
        desig.getDesignator().accept(this);
        out.print(".");
        out.println(desig.getIdent());
    }

    @Override
    public void visit(DesigIdent desig) {
        out.println(desig.getDecl().getName());
    }

    @Override
    public void visit(RelOp op) {
        // Each relational operator maps to its symbol with spaces around it, so LWR gives " < ";
        // any other value falls through to " <> ".
        switch (op.getOperatorType()) {
            case EQL:
                out.print(" == ");
                break;
            case NEQ:
                out.print(" != ");
                break;
            case LWR:
                out.print(" < ");
                break;
            case LEQ:
                out.print(" <= ");
                break;
            case GRT:
                out.print(" > ");
                break;
            case GEQ:
                out.print(" >= ");
                break;
            default:
                out.print(" <> ");
        }
    }

    @Override
    public void visit(ArithmeticOp op) {
        // MIN is binary subtraction here, since a unary minus is printed by visit(ExprBase);
        // unmatched kinds print " <> ".
        switch (op.getOperatorType()) {
            case ADD:
                out.print(" + ");
                break;
            case MUL:
                out.print(" * ");
                break;
            case DIV:
                out.print(" / ");
                break;
            case MOD:
                out.print(" % ");
                break;
            case MIN:
                out.print(" - ");
                break;
            default:
                out.print(" <> ");
        }
    }

    @Override
    public void visit(Cast cast) {
        // Prints a description line naming the inner expression's type and the target type, joined
        // by the literal word para, and then the expression itself, instead of cast syntax.
        out.println("Cast: "+cast.getExpr().getType().getName()+" para "+cast.getType().getName());
        cast.getExpr().accept(this);
    }

    @Override
    public void visit(Type type) {
        // Prints the type's name with a trailing space.
        out.print(type.getType().getName() + " ");
    }

    @Override
    public void visit(DesigDotArray desig) {
        // Combines field access and indexing: the base designator, a dot, the field name and [,
        // then the index, then ].
        desig.getDesignator().accept(this);
        out.print(".");
        out.print(desig.getIdent() + "[");
        desig.getExpr().accept(this);
        out.println("]");
    }
}
