package evaluation;

public final class EvaluationResultCompanion {}
