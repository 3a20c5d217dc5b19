/*
 * Gives typed access to the five TextViews of the row view passed to bind, whose root must be a
 * CardView. Only bind is offered, so the caller supplies a view that is already inflated; bind
 * looks up each TextView by id and throws a NullPointerException naming the first one absent.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cymeza.driver.R;

public final class TicketRowBinding {
  @NonNull
  public final TextView chatsText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView ticketDateText;

  @NonNull
  public final TextView ticketNumberText;

  @NonNull
  public final TextView ticketText;

  /**
   * The CardView root is taken but not stored, and there is no getRoot, so callers keep their own
   * reference to the row view.
   */
  private TicketRowBinding(@NonNull CardView rootView, @NonNull TextView chatsText,
      @NonNull TextView closeText, @NonNull TextView ticketDateText,
      @NonNull TextView ticketNumberText, @NonNull TextView ticketText) {
    this.chatsText = chatsText;
    this.closeText = closeText;
    this.ticketDateText = ticketDateText;
    this.ticketNumberText = ticketNumberText;
    this.ticketText = ticketText;
  }

  @NonNull
  public static TicketRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rowChats;
      TextView chatsText = rootView.findViewById(id);
      if (chatsText == null) {
        break missingId;
      }

      id = R.id.rowClose;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.rowTicketDate;
      TextView ticketDateText = rootView.findViewById(id);
      if (ticketDateText == null) {
        break missingId;
      }

      id = R.id.rowTicketNumber;
      TextView ticketNumberText = rootView.findViewById(id);
      if (ticketNumberText == null) {
        break missingId;
      }

      id = R.id.txtTicket;
      TextView ticketText = rootView.findViewById(id);
      if (ticketText == null) {
        break missingId;
      }

      // The cast requires a CardView root; another type throws ClassCastException after all five
      // lookups pass.
      return new TicketRowBinding((CardView) rootView, chatsText, closeText, ticketDateText,
          ticketNumberText, ticketText);
    }
    // Reached only on a break; id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
