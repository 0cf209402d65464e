package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.TodoVisitCompleted;

import java.util.List;

/**
 * Keeps the caller's list of completed visits, not a copy.
 */
public class TodoListHolder {
    private List<TodoVisitCompleted> todos;

    public TodoListHolder(List<TodoVisitCompleted> todos) {
        this.todos = todos;
    }

    public List<TodoVisitCompleted> getTodos() {
        return todos;
    }
}
