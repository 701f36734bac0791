/*
 * Turns note expression values into localized text labels. getLabel casts the element to
 * NoteExpression and passes it to createLabel, which tests it with equals against ten constants in
 * turn and wraps the translation of the matching note_expression key in a TextLabel; any other
 * value gives null.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DisplayLabel;
import unnamed.LabelProvider;
import unnamed.Localization;
import unnamed.NoteExpression;
import unnamed.TextLabel;

class NoteExpressionLabelProvider implements LabelProvider {
    @Override
    public DisplayLabel getLabel(Object el) {
        // An element that is not a NoteExpression makes the cast throw ClassCastException, and a
        // null one passes the cast but fails at the first equals call.
        return createLabel((NoteExpression) el);
    }

    public DisplayLabel createLabel(NoteExpression e) {
        if (e.equals(NoteExpression.VELOCITY)) return new TextLabel(Localization.translate("note_expression.velocity"));
        else if (e.equals(NoteExpression.RELEASE_VELOCITY))
            return new TextLabel(Localization.translate("note_expression.release_velocity"));
        else if (e.equals(NoteExpression.CHANCE))
            return new TextLabel(Localization.translate("note_expression.chance"));
        else if (e.equals(NoteExpression.PRESSURE))
            return new TextLabel(Localization.translate("note_expression.pressure"));
        else if (e.equals(NoteExpression.GAIN))
            return new TextLabel(Localization.translate("note_expression.gain"));
        else if (e.equals(NoteExpression.PAN))
            return new TextLabel(Localization.translate("note_expression.pan"));
        else if (e.equals(NoteExpression.TRANSPOSE))
            return new TextLabel(Localization.translate("note_expression.transpose"));
        else if (e.equals(NoteExpression.TIMBRE))
            return new TextLabel(Localization.translate("note_expression.timbre"));
        else if (e.equals(NoteExpression.FORMANT))
            return new TextLabel(Localization.translate("note_expression.formant"));
        else if (e.equals(NoteExpression.STRETCH))
            return new TextLabel(Localization.translate("note_expression.stretch"));
        else return null;
    }
}
