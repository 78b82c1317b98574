-- The bundled database: the tables and columns that DBHandler's queries name, with a few sample
-- rows each. The build turns this file into assets/vif.sqlite with the sqlite3 command.
CREATE TABLE vif_firma (FirmaID INTEGER PRIMARY KEY, FirmaL TEXT, MedlemAfVIF TEXT);
CREATE TABLE vif_aktivtstof (AktivtstofID INTEGER PRIMARY KEY, AktivtStof TEXT);
CREATE TABLE vif_dyr (DyrID INTEGER PRIMARY KEY, Dyr TEXT);
CREATE TABLE vif_indikation (IndikationID INTEGER PRIMARY KEY, Indikationsord TEXT);
CREATE TABLE vif_administrationsvej (AdministrationsvejID INTEGER PRIMARY KEY, Administrationsvej TEXT);
CREATE TABLE vif_type (Kendebogstav TEXT PRIMARY KEY, Tekst TEXT);
CREATE TABLE vif_produkt (ProduktID INTEGER PRIMARY KEY, Navn TEXT, Type TEXT, BetFirmaID INTEGER, AktivtStof TEXT, Praesentation TEXT,
  Virk_Egenskab TEXT, Indikation TEXT, Bivirkninger TEXT, Kontraindikationer TEXT, Interaktioner TEXT,
  DraegtighedDiegivningOgLaktation TEXT, Cave TEXT);
CREATE TABLE vif_produkt_aktivtstof (ProduktID INTEGER, AktivtstofID INTEGER);
CREATE TABLE vif_bemaerkning (BemaerkningID INTEGER PRIMARY KEY, BemaerkningstypeID INTEGER, Bemaerk TEXT);
CREATE TABLE vif_produkt_bemaerkning (ProduktID INTEGER, BemaerkningID INTEGER);
CREATE TABLE vif_udleveringsbestemmelser (UdleveringsbestemmelserID INTEGER PRIMARY KEY, Udleveringsbestemmelser TEXT);
CREATE TABLE vif_form_styrke (FSID INTEGER PRIMARY KEY, Form TEXT, Styrke TEXT, Deklaration TEXT, Vaccinationsprogram TEXT,
  Brugsvejledning TEXT, UdleveringsbestemmelserID INTEGER, Opbevaring TEXT, Holdbarhed TEXT, Bemaerkning TEXT);
CREATE TABLE vif_opbevaring (OpbevaringID INTEGER PRIMARY KEY, Tekst TEXT);
CREATE TABLE vif_form_styrke_opbevaring (FSID INTEGER, OpbevaringID INTEGER);
CREATE TABLE vif_holdbarhed (HoldbarhedID INTEGER PRIMARY KEY, Tekst TEXT);
CREATE TABLE vif_form_styrke_holdbarhed (FSID INTEGER, HoldbarhedID INTEGER);
CREATE TABLE vif_pakning (VIFnr INTEGER PRIMARY KEY, NVR TEXT);
CREATE TABLE vif_produktsoegning (VIFnr INTEGER PRIMARY KEY, Udpris TEXT, Vejled TEXT);
CREATE TABLE vif_dosering (DoseringID INTEGER PRIMARY KEY, FSID INTEGER, SpecDyr TEXT, Doseringstekst TEXT, Sortering INTEGER);
CREATE TABLE vif_tilbageholdelse (FSID INTEGER, Dyr TEXT, Tilbageholdelse TEXT);
-- One row for each package, animal, indication and route: the search table.
CREATE TABLE vif_soeg (VIFnr INTEGER, FSID INTEGER, ProduktID INTEGER, Paktekst TEXT, Form TEXT, Pakning TEXT, Udpris TEXT,
  Enhedspris TEXT, NyUdgaaet TEXT, FirmaID INTEGER, AktivtstofID INTEGER, DyrID INTEGER, IndikationID INTEGER,
  AdministrationsvejID INTEGER, Undertype TEXT);
CREATE TABLE vif_contact (contactID INTEGER PRIMARY KEY, name TEXT, address TEXT, zipCity TEXT, phone TEXT, mail TEXT,
  link TEXT, fax TEXT, member INTEGER);
CREATE TABLE vif_contact_type (contactID INTEGER, contactTypeID INTEGER);

INSERT INTO vif_firma VALUES
  (1, 'Vetpharma A/S', 'True'),
  (2, 'Dyrlægeprodukter ApS', 'True'),
  (3, 'Nordisk Animal Health', 'False'),
  (4, 'Farmvet', 'False');
INSERT INTO vif_aktivtstof VALUES
  (1, 'Amoxicillin'),
  (2, 'Meloxicam'),
  (3, 'Ivermectin'),
  (4, 'Oxytetracyclin'),
  (5, 'Fenbendazol');
INSERT INTO vif_dyr VALUES
  (3, 'Svin'),
  (8, 'Hest'),
  (10, 'Hund'),
  (13, 'Kat'),
  (19, 'Kvæg'),
  (7, 'Får'),
  (40, 'Fjerkræ');
INSERT INTO vif_indikation VALUES
  (1, 'Bakterielle infektioner'),
  (2, 'Smerter og betændelse'),
  (3, 'Parasitter'),
  (4, 'Luftvejsinfektioner');
INSERT INTO vif_administrationsvej VALUES
  (1, 'Oral anvendelse'),
  (2, 'Injektion'),
  (3, 'Kutan anvendelse');
INSERT INTO vif_type VALUES
  ('A', 'Receptpligtig'),
  ('B', 'Receptpligtig'),
  ('HA', 'Håndkøb'),
  ('S', 'Særlig udlevering'),
  ('F', 'Foder'),
  ('D', 'Diætfoder');
INSERT INTO vif_produkt VALUES
  (1, 'Amoxivet 250 mg tabletter', 'A', 1, 'Amoxicillin', 'Hvide, runde tabletter med delekærv.', '<p>Bakteriedræbende penicillin.</p>', '<p>Infektioner i hud og urinveje.</p>', '<p>Opkast og diarré.</p>', '<p>Overfølsomhed for penicilliner.</p>', NULL, '<p>Kan anvendes.</p>', ''),
  (2, 'Melovet oral suspension', 'B', 2, 'Meloxicam', 'Gul suspension.', '<p>NSAID.</p>', '<p>Smerter ved slidgigt.</p>', '', NULL, '<p>Ikke sammen med andre NSAID.</p>', NULL, NULL),
  (3, 'Ivomec vet. injektionsvæske', 'A', 3, 'Ivermectin', 'Klar væske.', '<p>Virker mod rundorm og mider.</p>', '<p>Parasitter hos kvæg og svin.</p>', NULL, NULL, NULL, NULL, '<p>Må ikke gives til hunde af collie-racer.</p>'),
  (4, 'Oxyvet injektionsvæske', 'S', 4, 'Oxytetracyclin', 'Gul væske.', NULL, '<p>Luftvejsinfektioner.</p>', NULL, NULL, NULL, NULL, NULL),
  (5, 'Fenbenvet granulat', 'HA', 1, 'Fenbendazol', 'Hvidt granulat.', NULL, '<p>Orm hos hest og hund.</p>', NULL, NULL, NULL, NULL, NULL),
  (6, 'Amoxivet premix', 'F', 3, 'Amoxicillin', 'Foderlægemiddel.', NULL, '<p>Infektioner hos svin.</p>', NULL, NULL, NULL, NULL, NULL);
INSERT INTO vif_produkt_aktivtstof VALUES
  (1, 1),
  (2, 2),
  (3, 3),
  (4, 4),
  (5, 5),
  (6, 1);
INSERT INTO vif_bemaerkning VALUES
  (1, 9, 'Bør ikke anvendes til kaniner.'),
  (2, 3, 'Intern note.');
INSERT INTO vif_produkt_bemaerkning VALUES
  (1, 1),
  (3, 2);
INSERT INTO vif_udleveringsbestemmelser VALUES
  (1, 'Receptpligtig (B)'),
  (2, 'Håndkøb (HA)');
INSERT INTO vif_form_styrke VALUES
  (101, 'Tabletter', '250 mg', '1 tablet indeholder 250 mg amoxicillin.', NULL, 'Gives med foder.', 1, 'Opbevares tørt.', '3 år', 'Tabletterne kan deles.'),
  (102, 'Tabletter', '500 mg', '1 tablet indeholder 500 mg amoxicillin.', NULL, NULL, 1, NULL, NULL, NULL),
  (201, 'Oral suspension', '1,5 mg/ml', '1 ml indeholder 1,5 mg meloxicam.', NULL, 'Omrystes før brug.', 1, NULL, '6 måneder efter åbning', NULL),
  (301, 'Injektionsvæske', '10 mg/ml', '1 ml indeholder 10 mg ivermectin.', NULL, NULL, 1, NULL, NULL, NULL),
  (401, 'Injektionsvæske', '100 mg/ml', '1 ml indeholder 100 mg oxytetracyclin.', 'Gentages efter 2 dage.', NULL, 1, NULL, NULL, NULL),
  (501, 'Granulat', '', '1 g indeholder 222 mg fenbendazol.', NULL, NULL, 2, NULL, NULL, NULL),
  (601, 'Premix', '100 mg/g', '1 g indeholder 100 mg amoxicillin.', NULL, NULL, 1, NULL, NULL, NULL);
INSERT INTO vif_opbevaring VALUES
  (1, 'Under 25 °C'),
  (2, 'I køleskab');
INSERT INTO vif_form_styrke_opbevaring VALUES
  (101, 1),
  (201, 2);
INSERT INTO vif_holdbarhed VALUES
  (1, '3 år'),
  (2, '28 dage efter åbning');
INSERT INTO vif_form_styrke_holdbarhed VALUES
  (101, 1),
  (201, 2);
INSERT INTO vif_pakning VALUES
  (1001, '012345'),
  (1002, '012346'),
  (1003, '012347'),
  (2001, '023456'),
  (2002, '023457'),
  (3001, '034567'),
  (3002, '034568'),
  (4001, '045678'),
  (5001, '056789'),
  (6001, '067890');
INSERT INTO vif_produktsoegning VALUES
  (1001, '245,00', '245,50'),
  (1002, '560,00', '560,50'),
  (1003, '410,00', '410,50'),
  (2001, '120,00', '120,50'),
  (2002, '290,00', '290,50'),
  (3001, '380,00', '380,50'),
  (3002, '1.450,00', '1.450,50'),
  (4001, '210,00', '210,50'),
  (5001, '150,00', '150,50'),
  (6001, '900,00', '900,50');
INSERT INTO vif_dosering VALUES
  (1, 101, 'Hund', '10 mg/kg to gange dagligt.', 1),
  (2, 101, 'Kat', '10 mg/kg to gange dagligt.', 2),
  (3, 101, 'Hund', 'I 5-7 dage.', 3),
  (4, 201, 'Hund', '0,1 mg/kg én gang dagligt.', 1),
  (5, 301, 'Kvæg', '0,2 mg/kg under huden.', 1),
  (6, 401, 'Svin', '10 mg/kg i musklen.', 1),
  (7, 501, 'Hest', '7,5 mg/kg én gang.', 1),
  (8, 601, '', 'Blandes i foderet.', 1);
INSERT INTO vif_tilbageholdelse VALUES
  (301, 'Kvæg', 'Slagtning: 49 dage'),
  (301, 'Svin', 'Slagtning: 28 dage'),
  (401, 'Kvæg', ''),
  (601, 'Svin', 'Slagtning: 5 dage');
INSERT INTO vif_soeg VALUES
  (1001, 101, 1, 'Amoxivet 250 mg tabletter', 'Tabletter', '100 stk.', '245,00', '2,45', NULL, 1, 1, 10, 1, 1, 'A'),
  (1001, 101, 1, 'Amoxivet 250 mg tabletter', 'Tabletter', '100 stk.', '245,00', '2,45', NULL, 1, 1, 13, 1, 1, 'A'),
  (1002, 101, 1, 'Amoxivet 250 mg tabletter', 'Tabletter', '250 stk.', '560,00', '2,24', 'Groen', 1, 1, 10, 1, 1, 'A'),
  (1002, 101, 1, 'Amoxivet 250 mg tabletter', 'Tabletter', '250 stk.', '560,00', '2,24', 'Groen', 1, 1, 13, 1, 1, 'A'),
  (1003, 102, 1, 'Amoxivet 250 mg tabletter', 'Tabletter', '30 stk.', '410,00', '4,10', NULL, 1, 1, 10, 1, 1, 'A'),
  (1003, 102, 1, 'Amoxivet 250 mg tabletter', 'Tabletter', '30 stk.', '410,00', '4,10', NULL, 1, 1, 13, 1, 1, 'A'),
  (2001, 201, 2, 'Melovet oral suspension', 'Oral suspension', '10 ml', '120,00', '12,00', NULL, 2, 2, 10, 2, 1, 'B'),
  (2002, 201, 2, 'Melovet oral suspension', 'Oral suspension', '32 ml', '290,00', '9,06', 'Roed', 2, 2, 10, 2, 1, 'B'),
  (3001, 301, 3, 'Ivomec vet. injektionsvæske', 'Injektionsvæske', '50 ml', '380,00', '7,60', NULL, 3, 3, 19, 3, 2, 'A'),
  (3001, 301, 3, 'Ivomec vet. injektionsvæske', 'Injektionsvæske', '50 ml', '380,00', '7,60', NULL, 3, 3, 3, 3, 2, 'A'),
  (3002, 301, 3, 'Ivomec vet. injektionsvæske', 'Injektionsvæske', '250 ml', '1.450,00', '5,80', 'Groen', 3, 3, 19, 3, 2, 'A'),
  (3002, 301, 3, 'Ivomec vet. injektionsvæske', 'Injektionsvæske', '250 ml', '1.450,00', '5,80', 'Groen', 3, 3, 3, 3, 2, 'A'),
  (4001, 401, 4, 'Oxyvet injektionsvæske', 'Injektionsvæske', '100 ml', '210,00', '2,10', NULL, 4, 4, 19, 1, 2, 'S1'),
  (4001, 401, 4, 'Oxyvet injektionsvæske', 'Injektionsvæske', '100 ml', '210,00', '2,10', NULL, 4, 4, 19, 4, 2, 'S1'),
  (4001, 401, 4, 'Oxyvet injektionsvæske', 'Injektionsvæske', '100 ml', '210,00', '2,10', NULL, 4, 4, 3, 1, 2, 'S1'),
  (4001, 401, 4, 'Oxyvet injektionsvæske', 'Injektionsvæske', '100 ml', '210,00', '2,10', NULL, 4, 4, 3, 4, 2, 'S1'),
  (4001, 401, 4, 'Oxyvet injektionsvæske', 'Injektionsvæske', '100 ml', '210,00', '2,10', NULL, 4, 4, 7, 1, 2, 'S1'),
  (4001, 401, 4, 'Oxyvet injektionsvæske', 'Injektionsvæske', '100 ml', '210,00', '2,10', NULL, 4, 4, 7, 4, 2, 'S1'),
  (5001, 501, 5, 'Fenbenvet granulat', 'Granulat', '10 x 5 g', '150,00', '15,00', NULL, 1, 5, 8, 3, 1, 'HA'),
  (5001, 501, 5, 'Fenbenvet granulat', 'Granulat', '10 x 5 g', '150,00', '15,00', NULL, 1, 5, 10, 3, 1, 'HA'),
  (6001, 601, 6, 'Amoxivet premix', 'Premix', '5 kg', '900,00', '180,00', 'Roed', 3, 1, 3, 1, 1, 'F'),
  (6001, 601, 6, 'Amoxivet premix', 'Premix', '5 kg', '900,00', '180,00', 'Roed', 3, 1, 40, 1, 1, 'F');
INSERT INTO vif_contact VALUES
  (1, 'Aalborg Apotek', 'Boulevarden 1', '9000 Aalborg', '98 12 34 56', 'aalborg@apotek.example', NULL, '98 12 34 57', 0),
  (2, 'Bispebjerg Apotek', 'Tuborgvej 2', '2400 København NV', '38 10 20 30', '', NULL, '', 0),
  (3, 'Odense Løve Apotek', 'Vestergade 3', '5000 Odense C', '66 11 22 33', 'odense@apotek.example', NULL, NULL, 0),
  (4, 'Apoteksudsalg Ry', 'Skanderborgvej 4', '8680 Ry', '86 89 10 11', 'ry@apotek.example', NULL, NULL, 0),
  (5, 'Apoteksudsalg Thyborøn', 'Havnegade 5', '7680 Thyborøn', '', '', NULL, NULL, 0),
  (6, 'Apoteksudsalg Ærø', 'Vestergade 6', '5970 Ærøskøbing', '62 52 10 10', 'aero@apotek.example', NULL, NULL, 0),
  (7, 'DLG Foder', 'Axelborg 7', '1609 København V', '33 68 30 00', 'foder@dlg.example', NULL, NULL, 0),
  (8, 'Foderfabrikken Vest', 'Industrivej 8', '6700 Esbjerg', '75 12 00 00', 'info@foderfabrik.example', NULL, NULL, 0),
  (9, 'Nordfoder A/S', 'Havnevej 9', '9900 Frederikshavn', '98 42 00 00', 'info@nordfoder.example', NULL, NULL, 0),
  (10, 'Foderhuset Fyn', 'Landevejen 10', '5700 Svendborg', '62 21 00 00', 'fyn@foderhus.example', NULL, NULL, 0),
  (11, 'Landbrugscentret', 'Marken 11', '7400 Herning', '97 12 00 00', 'info@landbrug.example', NULL, NULL, 0),
  (12, 'Vestjysk Foder', 'Engvej 12', '6950 Ringkøbing', '97 32 00 00', 'salg@vestjysk.example', NULL, NULL, 0),
  (13, 'Vetpharma A/S', 'Lyngbyvej 13', '2100 København Ø', '70 20 30 40', 'info@vetpharma.example', 'www.vetpharma.example', NULL, 1),
  (14, 'farmvet', 'Bygaden 14', '8000 Aarhus C', '86 10 20 30', 'kontakt@farmvet.example', 'https://farmvet.example', NULL, 0),
  (15, 'Dyrlægeprodukter ApS', 'Stationsvej 15', '4000 Roskilde', '46 30 40 50', 'salg@dyrlaege.example', 'dyrlaege.example', NULL, 1),
  (16, 'Nordisk Animal Health', 'Strandvejen 16', '2900 Hellerup', '39 40 50 60', '', 'www.nah.example', NULL, 0);
INSERT INTO vif_contact_type VALUES
  (1, 1),
  (2, 1),
  (3, 1),
  (4, 2),
  (5, 2),
  (6, 2),
  (7, 3),
  (8, 3),
  (9, 3),
  (10, 4),
  (11, 4),
  (12, 4),
  (13, 5),
  (14, 5),
  (15, 5),
  (16, 5);
PRAGMA user_version = 248;
