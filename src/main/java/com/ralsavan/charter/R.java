package com.ralsavan.charter;

public final class R {
  public static final class attr {
    public static final int c_anim = 0x7f0100dc;
    public static final int c_animDuration = 0x7f0100dd;
    public static final int c_autoShow = 0x7f0100de;
    public static final int c_barBackgroundColor = 0x7f0100e1;
    public static final int c_barColor = 0x7f0100e0;
    public static final int c_barMargin = 0x7f0100e2;
    public static final int c_barMinHeightCorrection = 0x7f0100e3;
    public static final int c_chartFillColor = 0x7f0100d3;
    public static final int c_fullWidth = 0x7f0100d1;
    public static final int c_gridLinesColor = 0x7f0100f2;
    public static final int c_gridLinesCount = 0x7f0100f1;
    public static final int c_gridLinesStrokeSize = 0x7f0100f3;
    public static final int c_heightCorrection = 0x7f0100ee;
    public static final int c_horizontalGravity = 0x7f0100e6;
    public static final int c_indicatorColor = 0x7f0100d8;
    public static final int c_indicatorSize = 0x7f0100d5;
    public static final int c_indicatorStrokeSize = 0x7f0100d6;
    public static final int c_indicatorStyle = 0x7f0100d9;
    public static final int c_indicatorType = 0x7f0100d7;
    public static final int c_indicatorVisible = 0x7f0100d4;
    public static final int c_labelColor = 0x7f0100e7;
    public static final int c_labelSize = 0x7f0100e8;
    public static final int c_lineColor = 0x7f0100d2;
    public static final int c_markerColor = 0x7f0100ea;
    public static final int c_markerStrokeSize = 0x7f0100e9;
    public static final int c_paintBarBackground = 0x7f0100df;
    public static final int c_separatorColor = 0x7f0100ec;
    public static final int c_separatorStrokeSize = 0x7f0100eb;
    public static final int c_showGridLinesX = 0x7f0100ef;
    public static final int c_showGridLinesY = 0x7f0100f0;
    public static final int c_smoothness = 0x7f0100db;
    public static final int c_stickyEdges = 0x7f0100e4;
    public static final int c_strokeSize = 0x7f0100da;
    public static final int c_verticalGravity = 0x7f0100e5;
    public static final int c_widthCorrection = 0x7f0100ed;
  }

  public static final class bool {
    public static final int default_animState = 0x7f0c0006;
    public static final int default_autoShow = 0x7f0c0007;
    public static final int default_barPaintBackground = 0x7f0c0008;
    public static final int default_fullWidth = 0x7f0c0009;
    public static final int default_indicatorVisible = 0x7f0c000a;
    public static final int default_showGridLinesX = 0x7f0c000b;
    public static final int default_showGridLinesY = 0x7f0c000c;
    public static final int default_stickyEdges = 0x7f0c000d;
  }

  public static final class color {
    public static final int default_barBackgroundColor = 0x7f0e0035;
    public static final int default_barColor = 0x7f0e0036;
    public static final int default_chartBackgroundColor = 0x7f0e0037;
    public static final int default_chartFillColor = 0x7f0e0038;
    public static final int default_gridLinesColor = 0x7f0e0039;
    public static final int default_indicatorColor = 0x7f0e003a;
    public static final int default_labelColor = 0x7f0e003b;
    public static final int default_lineColor = 0x7f0e003c;
    public static final int default_markerColor = 0x7f0e003d;
    public static final int default_separatorColor = 0x7f0e003e;
  }

  public static final class dimen {
    public static final int default_barMargin = 0x7f0a0092;
    public static final int default_barMinHeightCorrection = 0x7f0a0093;
    public static final int default_gridLinesStrokeSize = 0x7f0a0094;
    public static final int default_indicatorSize = 0x7f0a0095;
    public static final int default_indicatorStrokeSize = 0x7f0a0096;
    public static final int default_labelSize = 0x7f0a0097;
    public static final int default_markerStrokeSize = 0x7f0a0098;
    public static final int default_markerWidthCorrection = 0x7f0a0099;
    public static final int default_separatorStrokeSize = 0x7f0a009c;
    public static final int default_strokeSize = 0x7f0a009d;
  }

  public static final class id {
    public static final int bottom = 0x7f100047;
    public static final int center = 0x7f100029;
    public static final int circle = 0x7f100043;
    public static final int fill = 0x7f100045;
    public static final int left = 0x7f100049;
    public static final int right = 0x7f10004a;
    public static final int square = 0x7f100044;
    public static final int stroke = 0x7f100046;
    public static final int top = 0x7f100048;
  }

  public static final class integer {
    public static final int default_animDuration = 0x7f0d0006;
    public static final int default_gridLinesCount = 0x7f0d0007;
    public static final int default_minAnimDuration = 0x7f0d0008;
  }

  public static final class styleable {
    public static final int[] Charter = {
        0x7f0100d1, 0x7f0100d2, 0x7f0100d3, 0x7f0100d4,
        0x7f0100d5, 0x7f0100d6, 0x7f0100d7, 0x7f0100d8,
        0x7f0100d9, 0x7f0100da, 0x7f0100db, 0x7f0100dc,
        0x7f0100dd, 0x7f0100de, 0x7f0100df, 0x7f0100e0,
        0x7f0100e1, 0x7f0100e2, 0x7f0100e3, 0x7f0100e4,
        0x7f0100e5, 0x7f0100e6, 0x7f0100e7, 0x7f0100e8,
        0x7f0100e9, 0x7f0100ea, 0x7f0100eb, 0x7f0100ec,
        0x7f0100ed, 0x7f0100ee, 0x7f0100ef, 0x7f0100f0,
        0x7f0100f1, 0x7f0100f2, 0x7f0100f3
    };
    public static final int Charter_c_anim = 11;
    public static final int Charter_c_animDuration = 12;
    public static final int Charter_c_autoShow = 13;
    public static final int Charter_c_barBackgroundColor = 16;
    public static final int Charter_c_barColor = 15;
    public static final int Charter_c_barMargin = 17;
    public static final int Charter_c_barMinHeightCorrection = 18;
    public static final int Charter_c_chartFillColor = 2;
    public static final int Charter_c_fullWidth = 0;
    public static final int Charter_c_gridLinesColor = 33;
    public static final int Charter_c_gridLinesCount = 32;
    public static final int Charter_c_gridLinesStrokeSize = 34;
    public static final int Charter_c_heightCorrection = 29;
    public static final int Charter_c_horizontalGravity = 21;
    public static final int Charter_c_indicatorColor = 7;
    public static final int Charter_c_indicatorSize = 4;
    public static final int Charter_c_indicatorStrokeSize = 5;
    public static final int Charter_c_indicatorStyle = 8;
    public static final int Charter_c_indicatorType = 6;
    public static final int Charter_c_indicatorVisible = 3;
    public static final int Charter_c_labelColor = 22;
    public static final int Charter_c_labelSize = 23;
    public static final int Charter_c_lineColor = 1;
    public static final int Charter_c_markerColor = 25;
    public static final int Charter_c_markerStrokeSize = 24;
    public static final int Charter_c_paintBarBackground = 14;
    public static final int Charter_c_separatorColor = 27;
    public static final int Charter_c_separatorStrokeSize = 26;
    public static final int Charter_c_showGridLinesX = 30;
    public static final int Charter_c_showGridLinesY = 31;
    public static final int Charter_c_smoothness = 10;
    public static final int Charter_c_stickyEdges = 19;
    public static final int Charter_c_strokeSize = 9;
    public static final int Charter_c_verticalGravity = 20;
    public static final int Charter_c_widthCorrection = 28;
  }
}
