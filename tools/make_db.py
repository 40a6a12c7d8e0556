"""Builds src/main/assets/vmblauncher.db, the database the launcher installs on first run:
the tables LauncherDatabase's SQL uses, the default App Library categories and the
control-centre tiles. Run: python3 tools/make_db.py"""
import os
import sqlite3

out = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "vmblauncher.db")
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.executescript("""
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE category (id INTEGER PRIMARY KEY AUTOINCREMENT, categoryId INTEGER UNIQUE, name TEXT, position INTEGER);
CREATE TABLE control_center (id INTEGER PRIMARY KEY, name TEXT, position INTEGER, status INTEGER);
CREATE TABLE location (id TEXT PRIMARY KEY, name TEXT, latitude TEXT, longitude TEXT, address TEXT);
CREATE TABLE recent_app (id INTEGER PRIMARY KEY AUTOINCREMENT, packagename TEXT, time INTEGER, status TEXT);
CREATE TABLE wallpapers (id INTEGER PRIMARY KEY AUTOINCREMENT, status INTEGER, type INTEGER);
""")
# App Library categories in their default order (first run rewrites names from resources).
categories = [(101, "Suggestions"), (100, "Recently Added"), (4, "Social"), (8, "Utilities"),
              (3, "Creativity"), (7, "Productivity & Finance"), (2, "Entertainment"),
              (6, "Travel"), (5, "Information & Reading"), (1, "Music"), (0, "Games"), (9, "Other")]
db.executemany("INSERT INTO category (categoryId, name, position) VALUES (?, ?, ?)",
               [(cid, name, pos) for pos, (cid, name) in enumerate(categories)])
# Control-centre tiles 1..20; status 1 = shown (in position order), 0 = in the "more" list.
tiles = {1: "Flashlight", 2: "Location", 3: "Auto brightness", 4: "Camera", 5: "Alarm", 6: "Calendar",
         7: "Battery", 8: "Screen recorder", 9: "Contacts", 10: "Phone", 11: "Search", 12: "Email",
         13: "Date & time", 14: "Language", 15: "Security", 16: "Storage", 17: "Calculator",
         18: "Cast", 19: "Dark mode", 20: "Screen rotation"}
shown = [1, 5, 17, 4, 8, 19, 18]
hidden = [i for i in tiles if i not in shown]
rows = [(i, tiles[i], pos, 1) for pos, i in enumerate(shown)] + \
       [(i, tiles[i], pos, 0) for pos, i in enumerate(hidden)]
db.executemany("INSERT INTO control_center (id, name, position, status) VALUES (?, ?, ?, ?)", rows)
# Built-in lock-screen wallpapers: 1 the device wallpaper (in use), 2 the shuffle set.
db.executemany("INSERT INTO wallpapers (id, status, type) VALUES (?, ?, ?)", [(1, 1, 0), (2, 0, 2)])
db.commit()
db.execute("VACUUM")
db.close()
