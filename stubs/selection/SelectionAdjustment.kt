// Stand-in for the short library name selection.SelectionAdjustment: Compose foundation's SelectionAdjustment
// (internal there).
package selection

interface SelectionAdjustment
