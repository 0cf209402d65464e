/*
 * Shows a question's choices grouped by section in an expandable list whose choices can be
 * dragged. Answers are looked up by section id, then by choice id. allSections holds every
 * section, while sections holds what is shown and is replaced by filter results. Filtering matches
 * accent-stripped display names, drops sections left with no choices and posts the match count.
 * Dragging reorders choices only inside one section and only while no filter text is set. A drag
 * rewrites both lists and posts the new order on the event bus. setData swaps all the data without
 * refreshing the view.
 */
package co.galnotor.shark.adapters;

import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.enums.EntryType;
import co.galnotor.shark.event.ChoiceMovedEvent;
import co.galnotor.shark.event.CodeHolder;
import co.galnotor.shark.event.SectionChoicesHolder;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.viewholders.BaseHeaderViewHolder;
import co.galnotor.shark.ui.viewholders.BlankHeaderViewHolder;
import co.galnotor.shark.ui.viewholders.HeaderViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.EntryViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.MultiChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.MultiComboViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.OrderCardViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.RatioViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.ScaleViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.SingleChoiceViewHolder;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.GroupPositionItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import timber.log.Timber;

public class QuestionnaireAdapter extends AbstractExpandableItemAdapter<BaseHeaderViewHolder<String>, BaseChoiceViewHolder>
        implements Filterable, ExpandableDraggableItemAdapter<BaseHeaderViewHolder<String>, BaseChoiceViewHolder> {

    protected EventBus eventBus;
    private Filter filter;
    private ArrayList<Pair<Section, ArrayList<Choice>>> allSections;
    private ArrayList<Pair<Section, ArrayList<Choice>>> sections;
    protected Question question;
    protected Activity activity;
    /**
     * The outer key is the section id and the inner key is the choice id. A missing or null inner
     * entry means the choice has no answer.
     */
    private SparseArray<SparseArray<Answer>> answers;
    /**
     * Set by performFiltering and read by onCheckChildCanStartDrag. setData doesn't reset it.
     */
    private boolean filtering;

    public QuestionnaireAdapter(EventBus eventBus, Question question, ArrayList<Pair<Section, ArrayList<Choice>>> sections, SparseArray<SparseArray<Answer>> answers, Activity activity) {
        this.eventBus = eventBus;
        // Stable ids come from getGroupId and getChildId, which are the section and choice ids.
        setHasStableIds(true);
        this.question = question;
        // allSections keeps the caller's list itself, so reorders in onMoveChildItem change it too.
        // sections is a copy that filtering replaces.
        this.allSections = sections;
        this.activity = activity;
        this.answers = answers;
        this.sections = new ArrayList<>(allSections);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Every header gets the same type: the total number of sections, whatever the position.
        // onCreateGroupViewHolder gives a titled header only when this is above 1, so a
        // questionnaire with one section shows a blank header.
        return allSections.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return sections.get(groupPosition).first.getId();
    }

    @Override
    public Filter getFilter() {
        // Built once on first use and reused.
        if (filter == null) {
            filter = new Filter() {

                @Override
                protected Filter.FilterResults performFiltering(CharSequence constraint) {

                    // The flag makes onCheckChildCanStartDrag refuse drags while filter text is
                    // set.
                    filtering = (constraint != null && !constraint.equals(""));
                    Filter.FilterResults filterResults = new Filter.FilterResults();

                    ArrayList<Pair<Section, ArrayList<Choice>>> filtered = new ArrayList<>();

                    // A null constraint yields no sections. publishResults then keeps the current
                    // list.
                    if (constraint != null) {
                        for (Pair<Section, ArrayList<Choice>> section : allSections) {
                            ArrayList<Choice> filteredChoices = new ArrayList<>();
                            for (Choice item : section.second) {
                                String displayValue = item.getDisplayName();
                                // A choice matches when its accent-stripped name contains the
                                // accent-stripped text. Choices with a null name never match.
                                // Since every string contains "", an empty constraint brings back
                                // every section that has choices.
                                if (displayValue != null && TextHelper.stripAccents(displayValue).contains(TextHelper.stripAccents(constraint.toString()))) {
                                    filteredChoices.add(item);
                                }
                            }

                            // Sections with no matches are dropped, so group positions can differ
                            // from those in allSections.
                            if (!filteredChoices.isEmpty()) {
                                filtered.add(new Pair<>(section.first, filteredChoices));
                            }
                        }
                    }

                    filterResults.values = filtered;
                    // The count is of sections, not choices.
                    filterResults.count = filtered.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                    // The count is posted before the early return, so listeners also hear about
                    // zero matches.
                    eventBus.post(new CodeHolder(results.count));

                    // With zero matches the previous list stays on screen unchanged.
                    if (results.count == 0) {
                        return;
                    }

                    // The results come from performFiltering above, so the unchecked cast holds.
                    sections = (ArrayList<Pair<Section, ArrayList<Choice>>>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    @Override
    public boolean onCheckGroupCanDrop(int groupPosition, int childPosition) {
        return false;
    }

    public void clearAnswers() {
        // Empties each section's answers but keeps the section entries, so putAnswer and getAnswer
        // still find them.
        for (int i = 0; i < answers.size(); i++) {
            answers.valueAt(i).clear();
        }
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Every choice in a section gets the view type of the section's entry type.
        // onCreateChildViewHolder maps it back with EntryType.getType.
        return EntryType.getIndexOfType(sections.get(groupPosition).first.getEntryType());
    }

    @Override
    public boolean onCheckGroupCanStartDrag(BaseHeaderViewHolder<String> holder, int groupPosition, int headerPosition, int x) {
        return false;
    }

    @Override
    public boolean onCheckChildCanDrop(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
        return false;
    }

    /**
     * The first argument is the group position.
     */
    @Override
    public long getChildId(int childI, int childPosition) {
        try {
            // A null met while reading the choice gives id 0 and a log line.
            return sections.get(childI).second.get(childPosition).getId();
        }
        catch (NullPointerException e) {
            Timber.e("getChildId returned null at %d, %d", childI, childPosition);
            return 0;
        }
    }

    @Override
    public void onBindChildViewHolder(BaseChoiceViewHolder holder, int groupPosition, int childPosition, int viewType) {
        try {
            Choice choice = sections.get(groupPosition).second.get(childPosition);
            Section section = sections.get(groupPosition).first;
            // The answer is null for a choice without one. A section missing from answers throws
            // NullPointerException, which is caught and logged, and the holder then stays unbound.
            holder.bindChoice(question,
                    section,
                    choice,
                    answers.get(section.getId()).get(choice.getId()),
                    getFlatPosition(section.getId(), choice.getId()));
        }
        catch (NullPointerException e) {
            Timber.e("%d, %d", groupPosition, childPosition);
        }
    }

    public void clearAnswersOf(int sectionId) {
        // The section must have an entry in answers.
        answers.get(sectionId).clear();
    }

    // Position of the choice in the flattened list of section headers and choices
    public int getFlatPosition(int sectionId, int choiceId) {
        // Each section before the target adds its header plus its choices. With a first section of
        // 2 choices, the second choice of the second section gives flatCount = 3, then 4, then 4 +
        // 1 + 1 = 6. If a section's id matches but the choice isn't in it, that section adds
        // nothing and the search goes on. When nothing is found the result is -1.
        int groupCount = sections.size();
        int flatCount = 0;
        for (int i = 0; i < groupCount; i++) {
            ArrayList<Choice> choiceList = sections.get(i).second;
            int numOfChildren = choiceList.size();

            if (sections.get(i).first.getId() == sectionId) {
                for (int j = 0; j < numOfChildren; j++) {
                    if (choiceList.get(j).getId() == choiceId) {
                        flatCount++;
                        return flatCount + j + 1;
                    }
                }
            } else {
                flatCount += (numOfChildren + 1);
            }
        }
        return -1;
    }

    @Override
    public void onBindGroupViewHolder(BaseHeaderViewHolder<String> holder, int groupPosition, int headerPosition) {
        // The header shows the section's display name.
        holder.bind(groupPosition, sections.get(groupPosition).first.getDisplayName());
    }

    @Override
    public ItemDraggableRange onGetGroupItemDraggableRange(BaseHeaderViewHolder<String> holder, int groupPosition) {
        return null;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(BaseHeaderViewHolder<String> holder, int groupPosition, int x, int y, boolean expand) {
        // Toggles only when holder.itemView is enabled and clickable. expand true collapses the
        // header; false expands it.
        if (holder.itemView.isEnabled() && holder.itemView.isClickable()) {
            // When there are no sections at all, the toggle is refused.
            if (allSections.size() < 1) {
                return false;
            } else if (expand) {
                holder.collapse();
            } else {
                holder.expand();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onCheckChildCanStartDrag(BaseChoiceViewHolder holder, int childI, int childPosition, int x, int y) {
        // A drag can start only on an order card's drag handle, and only while no filter text is
        // set.
        return !filtering
                && holder instanceof OrderCardViewHolder
                && UiUtils.isPointInView(((OrderCardViewHolder) holder).getDragHandle(), x, y);
    }

    @Override
    public void onMoveGroupItem(int childI, int childPosition) {

    }

    @Override
    public void onGroupDragStarted(int groupPosition) {

    }

    @Override
    public void onChildDragStarted(int groupPosition, int childPosition) {

    }

    @Override
    public void onGroupDragFinished(int fromGroupPosition, int toGroupPosition, boolean result) {

    }

    @Override
    public void onChildDragFinished(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition, boolean result) {

    }

    @Override
    public void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
        // A move into another group is logged and ignored.
        if (fromGroupPosition != toGroupPosition) {
            Timber.e("Child of one group shouldn't be able to be dragged to another group");
            return;
        }
        if (fromChildPosition == toChildPosition) {
            return;
        }

        // Shift the choices between both positions by one, then put the moved choice in place
        ArrayList<Choice> sql = new ArrayList<>(sections.get(toGroupPosition).second);
        Choice movedUp = sections.get(toGroupPosition).second.get(fromChildPosition);
        if (toChildPosition > fromChildPosition) {
            // This loop advances fromChildPosition itself, so after it the original value is gone.
            while (++fromChildPosition <= toChildPosition) {
                sql.remove(fromChildPosition - 1);
                sql.add(fromChildPosition - 1, sections.get(toGroupPosition).second.get(fromChildPosition));
            }
        }
        else {
            for (int i = toChildPosition; i < fromChildPosition; ++i) {
                sql.remove(i + 1);
                sql.add(i + 1, sections.get(toGroupPosition).second.get(i));
            }
        }
        // The slot at toChildPosition still holds a shifted value, which is overwritten with the
        // moved choice.
        sql.remove(toChildPosition);
        sql.add(toChildPosition, movedUp);

        // Inserting the new pair, then removing the old one at index + 1, keeps each list's
        // size. The section's own index is looked up in allSections, since sections may omit
        // sections without choices; onCheckChildCanStartDrag allows drags only while no filter
        // text is set.
        int allIndex = 0;
        // Sections are compared by reference. Filtering reuses section.first, so the shown section
        // is always the same object as the one in allSections, but the loop has no bound if it is
        // absent.
        while (allSections.get(allIndex).first != sections.get(toGroupPosition).first) {
            allIndex++;
        }
        // The new pair is inserted first. The next line then reads that new pair at
        // toGroupPosition, so both lists share one pair.
        sections.add(toGroupPosition, new Pair<>(sections.get(toGroupPosition).first, sql));
        allSections.add(allIndex, sections.get(toGroupPosition));

        sections.remove(toGroupPosition + 1);
        allSections.remove(allIndex + 1);

        // sql.get(toChildPosition) is the moved choice. The second event carries the section's
        // whole new order.
        eventBus.post(new ChoiceMovedEvent(sql.get(toChildPosition).getId(), question.getId()));
        eventBus.post(new SectionChoicesHolder(sql, question.getId(), sections.get(toGroupPosition).first));
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public int getChildCount(int groupI) {
        return sections.get(groupI).second.size();
    }

    public ArrayList<Pair<Section, ArrayList<Choice>>> getSections() {
        // Returns the live shown list, not a copy.
        return sections;
    }

    public Answer getAnswer(int sectionId, int choiceId) {
        // Returns null for a choice without an answer. The section must have an entry in answers.
        return answers.get(sectionId).get(choiceId);
    }

    public void putAnswer(int sectionId, Answer answer) {
        // The answer is keyed by its own choice id.
        answers.get(sectionId).put(answer.getChoiceId(), answer);
    }

    public void removeAnswer(int sectionId, int choiceId) {
        // Stores null instead of removing the key, so getAnswer then returns null, the same as for
        // a missing answer.
        answers.get(sectionId).put(choiceId, null);
    }

    public void setData(ArrayList<Pair<Section, ArrayList<Choice>>> sections1, SparseArray<SparseArray<Answer>> answers1) {
        // Replaces both lists and the answers, and resets the shown list to all sections. It
        // doesn't call notifyDataSetChanged.
        allSections = sections1;
        answers = answers1;
        sections = new ArrayList<>(allSections);
    }

    @Override
    public BaseChoiceViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        Log.d("viewType", "" + EntryType.getType(viewType));
        // Turns the index from getChildItemViewType back into an EntryType. Types without a case
        // here get a null holder.
        switch (EntryType.getType(viewType)) {
            case COMBO:
                return new MultiComboViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_combo, parent, false));
            case SORT:
                return new OrderCardViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_order, parent, false));
            case RATIO:
                return new RatioViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_ratio, parent, false));
            case SCALE:
                return new ScaleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_scale, parent, false));
            case SINGLE_CHOICE:
                return new SingleChoiceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_choice, parent, false));
            case MULTI_CHOICE:
                return new MultiChoiceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_multi_choice, parent, false));
            case SINGLE_INPUT:
            // Both input kinds share the entry holder, which also gets the activity.
            case MULTI_INPUT:
                return new EntryViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_entry, parent, false), activity);
            default:
                return null;
        }
    }

    @Override
    public BaseHeaderViewHolder<String> onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // viewType is the section count from getGroupItemViewType.
        if (viewType > 1)
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.simple_recycler_header, parent, false));
        else
            return new BlankHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_header_header_view_holder, parent, false));
    }

    @Override
    public ItemDraggableRange onGetChildItemDraggableRange(BaseChoiceViewHolder holder, int groupPosition, int childPosition) {
        // Limits a drag to the choice's own group, which matches the check in onMoveChildItem.
        return new GroupPositionItemDraggableRange(groupPosition, groupPosition);
    }
}
