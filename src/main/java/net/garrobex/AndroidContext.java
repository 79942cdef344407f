package net.garrobex;

import transport.EventLoopHost;

/** The app side's host of the dial manager's event loop group. */
public class AndroidContext extends EventLoopHost {
}
