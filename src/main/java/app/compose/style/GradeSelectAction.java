/*
 * Calls onGradeChanged with grade only when grade's id differs from previousGradeId, or when there
 * is no previous id. Re-selecting the current grade does nothing.
 */
package app.compose.style;

import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail;

import ja.s;

import wa.k_2;

public final class GradeSelectAction implements wa.a {
    public final Integer previousGradeId;
    public final ListingDetail.ProductGrade grade;
    public final k_2 onGradeChanged;

    public GradeSelectAction(Integer previousGradeId, ListingDetail.ProductGrade grade, k_2 onGradeChanged) {
        this.previousGradeId = previousGradeId;
        this.grade = grade;
        this.onGradeChanged = onGradeChanged;
    }

    @Override
    public final Object invoke() {
        ListingDetail.ProductGrade productGrade = this.grade;
        int gradeId = productGrade.getGradeId();
        Integer previousGradeId = this.previousGradeId;
        // Example: previous 3 and grade id 3 does nothing. Previous 3 with id 5, or a null
        // previous, calls onGradeChanged once. intValue() compares numbers, not Integer
        // identities.
        if (previousGradeId == null || previousGradeId.intValue() != gradeId) {
            onGradeChanged.invoke(productGrade);
        }
        return s.a;
    }
}
