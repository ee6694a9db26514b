/*
 * Abstract binding for an info row with title and subtitle text and a start and end icon. The
 * subclass constructor passes in these four views, which are kept as final fields. The
 * RankResponse state stays mutable and starts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.rank.RankResponse;

public abstract class ExtraInfoBinding extends ViewDataBinding {

  public final AppCompatImageView endIcon;

  public final AppCompatImageView startIcon;

  /**
   * Nothing in this class assigns state, so code that reads it must allow for null.
   */
  public RankResponse state;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  public ExtraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startIcon, MaterialTextView titleText, AppCompatImageView endIcon,
      MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.titleText = titleText;
    this.endIcon = endIcon;
    this.subtitleText = subtitleText;
  }
}
