/*
 * Builds its message by looking up a pattern in a resource bundle and filling it with the
 * subclass's arguments.
 */
package com.drarovan.ramona.expression.parser;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The message is the pattern stored under the subclass's simple name in messages.properties,
 * filled with getMessageArgs().
 */
public abstract class ExpressionParserException extends Exception
{
	protected abstract Object[] getMessageArgs();



	@Override
	public String getMessage()
	{
		// The bundle is loaded on every call, in the default locale. A subclass with no entry in
		// it makes getString throw MissingResourceException.
		final ResourceBundle messages = ResourceBundle.getBundle("com.drarovan.ramona.expression.parser.messages");
		return MessageFormat.format(messages.getString(getClass().getSimpleName()), getMessageArgs());
	}
}
