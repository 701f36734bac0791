/*
 * Pairs a source text with its parsed Expression, and construction calls setHasText(true) on that
 * expression, so a null expression fails right away.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.Expression;

class TextAndExpression {
    final String text;
    final Expression expression;
    
    TextAndExpression(final String text, final Expression expression) {
        this.text = text;
        this.expression = expression;
        expression.setHasText(true);
    }
    
    public String getText() {
        return this.text;
    }
    
    public Expression getExpression() {
        return this.expression;
    }
}
