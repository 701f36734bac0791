/*
 * Base for expressions; it holds one flag that says whether the expression has text.
 */
package com.drarovan.ramona.expression;

public abstract class Expression
{
	private boolean hasText;

	public boolean hasText()
	{
		return this.hasText;
	}

	public void setHasText(final boolean hasText)
	{
		this.hasText = hasText;
	}
}
