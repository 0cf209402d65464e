package co.galnotor.shark.domain.query;

public interface TodoVisitCompletedQuery {
    String ID = "id";
    String ASSIGNMENT_ID = "assignmentId";
}
