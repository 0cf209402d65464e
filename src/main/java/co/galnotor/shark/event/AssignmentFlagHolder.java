/*
 * Pairs a ReferenceImageSetAssignment with a boolean flag; it implements no interface, and its
 * non-final fields are assigned only by the constructor since no setter exists.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;

public class AssignmentFlagHolder {
    private ReferenceImageSetAssignment assignment;
    private boolean flag;

    public AssignmentFlagHolder(ReferenceImageSetAssignment assignment, boolean flag) {
        this.assignment = assignment;
        this.flag = flag;
    }

    public ReferenceImageSetAssignment getAssignment() {
        return assignment;
    }

    public boolean getFlag() {
        return flag;
    }
}
