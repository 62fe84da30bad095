package render;

import models.PopupData;

/**
 * Which sides of a draw tile are painted: firstSide by vertical moves, secondSide by horizontal
 * ones, each going from 0 to 1.
 */
public class RegionSelector extends PopupData {
    public float firstSide, secondSide;
}
