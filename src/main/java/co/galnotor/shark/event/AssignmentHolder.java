/*
 * Wraps one ReferenceImageSetAssignment, stored as given; with no setter, the constructor argument
 * is the only value getAssignment can return.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;

public class AssignmentHolder {
    private ReferenceImageSetAssignment assignment;

    public AssignmentHolder(ReferenceImageSetAssignment assignment) {
        this.assignment = assignment;
    }

    public ReferenceImageSetAssignment getAssignment() {
        return assignment;
    }
}
