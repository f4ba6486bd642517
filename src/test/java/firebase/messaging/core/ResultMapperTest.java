/*
 * Checks ResultMapper in two of its modes, picked by the constructor's integer. With 0 it unpacks
 * an Outcome into a ResultHolder, hands that to the delegate and returns Unit.INSTANCE. With 1 or
 * 2 it runs a boolean-producing function on a Document, negating the result under 1 and passing it
 * unchanged under 2. MissingResult.INSTANCE comes back untouched in both of those modes.
 */
package firebase.messaging.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import evaluation.BooleanResults;
import evaluation.EvaluationResult;
import evaluation.MissingResult;
import lang.Failure;
import lang.Outcome;
import lang.Unit;
import model.Document;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ResultMapperTest {
    @Test
    public void splitsOutcomesForTheDelegate() {
        List<ResultHolder> holders = new ArrayList<>();
        // The delegate only records each holder in call order, so index 0 is the success case and
        // index 1 the failure case below.
        ResultMapper mapper = new ResultMapper(holder -> holders.add((ResultHolder) holder), 0);
        IllegalStateException error = new IllegalStateException();

        assertSame(Unit.INSTANCE, mapper.invoke(new Outcome("value")));
        // An Outcome wrapping a Failure must come back as isFailure, with the very same error
        // object and a null success value.
        assertSame(Unit.INSTANCE, mapper.invoke(new Outcome(new Failure(error))));

        assertFalse(holders.get(0).isFailure);
        assertEquals("value", holders.get(0).successValue);
        assertNull(holders.get(0).error);
        assertTrue(holders.get(1).isFailure);
        assertNull(holders.get(1).successValue);
        assertSame(error, holders.get(1).error);
    }

    @Test
    public void evaluatesBooleansNegatedOrAsIsAndKeepsMissing() {
        Document document = new Document();
        // The function returns true for this document (doc == document), so mode 1 must yield
        // false and mode 2 must yield true.
        ResultMapper negated = new ResultMapper(doc -> BooleanResults.of(doc == document), 1);
        ResultMapper asIs = new ResultMapper(doc -> BooleanResults.of(doc == document), 2);
        assertFalse(((EvaluationResult) negated.invoke(document)).value().getBooleanValue());
        assertTrue(((EvaluationResult) asIs.invoke(document)).value().getBooleanValue());

        assertSame(MissingResult.INSTANCE, new ResultMapper(doc -> MissingResult.INSTANCE, 1).invoke(document));
        assertSame(MissingResult.INSTANCE, new ResultMapper(doc -> MissingResult.INSTANCE, 2).invoke(document));
    }
}
